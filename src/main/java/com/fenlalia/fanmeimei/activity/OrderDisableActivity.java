/*
 * Lists the user's orders of type "3" with checkboxes and deletes the ones selected. The adapter
 * holds the selected ids, which are sent as Gson JSON together with an order type. The delete
 * click listener and the select-all listener are separate classes that receive this activity; the
 * click listener reaches the private delete request through the static deleteSelectedOrders.
 */
package com.fenlalia.fanmeimei.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.OrderListAdapter;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class OrderDisableActivity extends BaseActivity {
	/**
	 * Passed to the adapter, which can use it to reach this activity's handler class.
	 */
	Handler handler = new OrderDisableHandler(this);
	List<OrderDetailBean> orders = new ArrayList<OrderDetailBean>();
	OrderListAdapter orderAdapter;
	String orderStatus = "1";
	CheckBox selectAllBox;
	TextView deleteButton;
	private RequestQueue requestQueue;

	final void loadDisabledOrders() {
		requestQueue.start();
		Tools.showLoadingDialog(this);
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.shop.example/app/LookOrder",
				new OrderDisableListListener(this),
				new OrderDisableListErrorListener(this),
				RequestParamBuilder.buildUserTypePageParams(Tools.getUserId(this), "3"));
		requestQueue.add(request);
	}

	private void deleteOrder(String orderType) {
		requestQueue.start();
		Tools.showLoadingDialog(this);
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.shop.example/app/DeleteOrder",
				new OrderDisableDeleteListener(this),
				new OrderDisableDeleteErrorListener(this),
				RequestParamBuilder.buildOrderTypeParams(Tools.getUserId(this),
						new Gson().toJson(orderAdapter.selectedOrderIds), orderType));
		requestQueue.add(request);
	}

	// 供删除按钮的监听器调用
	static void deleteSelectedOrders(OrderDisableActivity activity, String orderType) {
		activity.deleteOrder(orderType);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestQueue = Volley.newRequestQueue(this);
		addContentView(R.layout.order1);
		addActivity(this);

		selectAllBox = (CheckBox) findViewById(R.id.rb_select_all);
		deleteButton = (TextView) findViewById(R.id.text_delete);
		deleteButton.setText("删除");
		setTitleRes(R.string.myOrderText);
		setTitleColor(Color.BLACK);

		ListView orderList = (ListView) findViewById(R.id.listview_order);
		// The adapter wraps the orders list, which the list listener can fill before a refresh.
		orderAdapter = new OrderListAdapter(orders, this, orderList, handler);
		orderList.setAdapter(orderAdapter);

		// Loads after the adapter is set, so the list response has an adapter to show its rows.
		loadDisabledOrders();

		deleteButton.setOnClickListener(new DeleteOrderClickListener(this));
		selectAllBox.setOnCheckedChangeListener(new OrderDisableCheckListener(this));
	}
}

/*
 * Lists the user's orders of type "2" and deletes the selected ones, like the disabled-orders
 * screen. Here the list load shows no loading dialog, and the ids are sent as the toString text of
 * the adapter's selection instead of Gson JSON. Listener classes reach the private delete request
 * through the static deleteSelectedOrders.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.OrderSelectAdapter;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class OrderGotActivity extends BaseActivity {
	Handler handler = new OrderGotHandler(this);
	List<OrderDetailBean> orders = new ArrayList<OrderDetailBean>();
	OrderSelectAdapter orderAdapter;
	String orderStatus = "1";
	CheckBox selectAllBox;
	TextView deleteButton;
	private RequestQueue requestQueue;

	final void loadOrders() {
		requestQueue.start();
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.shop.example/app/LookOrder", new OrderGotListListener(this),
				new OrderGotErrorListener(this), RequestParamBuilder.buildUserTypePageParams(Tools.getUserId(this), "2"));
		requestQueue.add(request);
	}

	private void deleteOrder(String orderType) {
		requestQueue.start();
		Tools.showLoadingDialog(this);
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.shop.example/app/DeleteOrder", new OrderGotDeleteListener(this),
				new OrderGotDeleteErrorListener(this), RequestParamBuilder.buildOrderTypeParams(Tools.getUserId(this), orderAdapter.selectedOrderIds.toString(), orderType));
		requestQueue.add(request);
	}

	// 供删除按钮的监听器调用
	static void deleteSelectedOrders(OrderGotActivity activity, String orderType) {
		activity.deleteOrder(orderType);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addActivity(this);
		addContentView(R.layout.order1);
		setTitleRes(R.string.myOrderText);

		((TextView) findViewById(R.id.tv_select_all)).setText(R.string.order_remark_finished);
		selectAllBox = (CheckBox) findViewById(R.id.rb_select_all);
		deleteButton = (TextView) findViewById(R.id.text_delete);
		deleteButton.setText("删除");
		// The queue exists before loadOrders, which calls start and add on it.
		requestQueue = Volley.newRequestQueue(this);

		ListView orderList = (ListView) findViewById(R.id.listview_order);
		orderAdapter = new OrderSelectAdapter(orders, this, orderList,
				handler);
		orderList.setAdapter(orderAdapter);

		loadOrders();

		// add listeners
		deleteButton.setOnClickListener(new OrderGotDeleteClickListener(this));
		selectAllBox.setOnCheckedChangeListener(new OrderGotCheckListener(this));

	}
}

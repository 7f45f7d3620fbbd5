/*
 * Shows the user's not-yet-taken orders, fetched once when the activity is created, with a button
 * that opens the evaluate screen for a result. orders, detailAdapter, the list view and the total
 * view are package-visible, so the listener and handler classes given this activity can reach
 * them. A result code of 100 from the evaluate screen hides the button.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.OrderAdapter;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.entity.OrderDetailBean2;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private RequestQueue requestQueue;
	TextView addressView;
	TextView totalView;
	Handler handler = new OrderDetailHandler(this);
	List<OrderDetailBean2> orders = new ArrayList<OrderDetailBean2>();
	OrderAdapter detailAdapter;
	ListView detailListView;

	private String orderId;
	private String orderItemId;
	private Intent evaluateIntent;
	private PopupWindow sharePopup;
	private Button evaluateButton;
	private String userId;

	/**
	 * addContentView runs before any findViewById on the order layout, because those views exist
	 * only after it.
	 */
	private void initViews() {
		addActivity(this);
		getBackView().setOnClickListener(this);
		findViewById(R.id.nav_msg).setOnClickListener(this);

		addContentView(R.layout.order3);
		detailListView = (ListView) findViewById(R.id.listview_order3);
		totalView = (TextView) findViewById(R.id.txt_order_price);
		evaluateButton = (Button) findViewById(R.id.btn_express);
		evaluateButton.setOnClickListener(this);
	}

	private void shareTo(boolean share, String platform) {
	}

	private void loadNotTakenOrders() {
		requestQueue.start();
		Tools.showLoadingDialog(this);
		// Fetches the not-taken orders with the user id from Tools.getUserId; the listener and
		// error listener receive this activity.
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.shop.example/app/NotTakeOrder",
				new OrderDetailListener(this), new OrderDetailErrorListener(this),
				RequestParamBuilder.buildUserPageParams(Tools.getUserId(this)));
		requestQueue.add(request);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode is checked; the request code 99 used when starting the evaluate screen
		// is not compared.
		if (resultCode == 100) {
			evaluateButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.nav_back:
				finish();
				break;

			case R.id.nav_msg:
				openMessages();
				break;

			case R.id.btn_express: {
				evaluateIntent = new Intent(OrderDetailActivity.this,
						EvaluateActivity.class);
				// The evaluate screen receives the extras "id" and "orderid" from these two
				// fields.
				evaluateIntent.putExtra("id", orderItemId);
				evaluateIntent.putExtra("orderid", orderId);
				startActivityForResult(evaluateIntent, 99);
			}
			break;
			case R.id.btn_share_wechat:
				shareTo(true, Wechat.NAME);
				break;

			case R.id.btn_share_weibo:
				shareTo(true, SinaWeibo.NAME);
				break;

			case R.id.btn_share_cancel:
				// The share buttons and the cancel button belong to sharePopup, which must be
				// showing for these ids to be clicked.
				sharePopup.dismiss();
				break;

			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userId = Tools.getPref(this, "User", "USER_ID");
		// The queue is created before initViews and before loadNotTakenOrders, which calls start
		// and add on it.
		requestQueue = Volley.newRequestQueue(this);
		initViews();
		setTitleRes(R.string.myOrderText);
		loadNotTakenOrders();
	}

	@Override
	protected void onDestroy() {
		requestQueue.stop();
		super.onDestroy();
	}
}

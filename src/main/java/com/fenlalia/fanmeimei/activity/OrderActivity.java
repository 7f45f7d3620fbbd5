/*
 * Order hub screen: four entries (all, unpaid, taken, disabled) each open their own list activity
 * from either an image or a label. On every resume a count request refreshes four badge views. The
 * response and error listeners and OrderCountHandler each receive this activity, and the badges
 * are package-visible so those classes can reach them.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

public class OrderActivity extends BaseActivity implements View.OnClickListener {
	Handler handler = new OrderCountHandler(this);
	private RequestQueue requestQueue;
	/**
	 * Badge slots in fixed order: 0 unpaid, 1 not taken, 2 finished, 3 invalid, as assigned at the
	 * end of onCreate.
	 */
	TextView[] orderCountViews = new TextView[4];

	private void loadOrderCounts() {
		requestQueue.start();
		Tools.showLoadingDialog(this);
		// The only parameter is the user id from Tools.getUserId, so the counts cover that user's
		// orders.
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.shop.example/app/CountOrder",
				new OrderCountResponseListener(this), new OrderCountErrorListener(this),
				RequestParamBuilder.buildUserPageParams(Tools
						.getUserId(OrderActivity.this)));
		requestQueue.add(request);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The queue is created here because onResume, which runs after onCreate, calls
		// loadOrderCounts, which needs it.
		requestQueue = Volley.newRequestQueue(this);
		addContentView(R.layout.order2);
		addActivity(this);
		showMessageButton();
		setTitleRes(R.string.myOrderText);
		findViewById(R.id.img_order_all).setOnClickListener(this);
		findViewById(R.id.img_order_wait_pay).setOnClickListener(this);
		findViewById(R.id.img_order_end).setOnClickListener(this);
		findViewById(R.id.img_order_pay_over).setOnClickListener(this);
		findViewById(R.id.txt_order_all).setOnClickListener(this);
		findViewById(R.id.txt_order_wait_pay).setOnClickListener(this);
		findViewById(R.id.txt_order_end).setOnClickListener(this);
		findViewById(R.id.txt_order_pay_over).setOnClickListener(this);
		findViewById(R.id.nav_msg).setOnClickListener(this);
		getBackView().setOnClickListener(this);

		orderCountViews[0] = (TextView) findViewById(R.id.unpaid_msg);
		orderCountViews[1] = (TextView) findViewById(R.id.not_get_msg);
		orderCountViews[2] = (TextView) findViewById(R.id.finish_msg);
		orderCountViews[3] = (TextView) findViewById(R.id.invalid_msg);
	}

	@Override
	public void onClick(View v) {
		// The transition is set before the switch, so it also applies to the back and message
		// buttons.
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		Intent intent;
		switch (v.getId()) {
			case R.id.img_order_all:
			case R.id.txt_order_all:
				intent = new Intent(OrderActivity.this, OrderDetailActivity.class);
				startActivity(intent);
				break;
			case R.id.img_order_wait_pay:
			case R.id.txt_order_wait_pay:
				intent = new Intent(OrderActivity.this, OrderUnpaidActivity.class);
				startActivity(intent);
				break;
			case R.id.img_order_end:
			case R.id.txt_order_end:
				intent = new Intent(OrderActivity.this, OrderGotActivity.class);
				startActivity(intent);
				break;
			case R.id.img_order_pay_over:
			case R.id.txt_order_pay_over:
				intent = new Intent(OrderActivity.this, OrderDisableActivity.class);
				startActivity(intent);
				break;
			case R.id.nav_msg:
				openMessages();
				break;
			case R.id.nav_back:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onResume() {
		// Counts are fetched on each resume, so changes made in the sub-screens show on return.
		loadOrderCounts();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		requestQueue.stop();
		super.onDestroy();
	}
}

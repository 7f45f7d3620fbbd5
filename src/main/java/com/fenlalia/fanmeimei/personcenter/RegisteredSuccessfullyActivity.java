/*
 * Shows the registration success screen and, once the user taps start, sends a coupon request and
 * runs a countdown that ends on the home screen. Tapping start reveals the skip button and the
 * success layout, creates the Timer and posts the request. A tickWhat message schedules a
 * repeating one-second DelayedMessageTask on that Timer, and each message 6 lowers
 * countdownSeconds until it reaches zero. Skipping, reaching zero and onDestroy all cancel the
 * Timer, and onDestroy also sets it to null so that a late tickWhat is ignored.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.Timer;
import java.util.TimerTask;

public class RegisteredSuccessfullyActivity extends BaseActivity implements
		Callback, OnClickListener {

	private TextView viewCouponsText;
	private RelativeLayout successLayout;
	private TextView countdownText;
	private ImageButton startButton, skipButton;
	Handler handler;
	private RequestQueue requestQueue;

	String logTag = "MyLog";
	private String userId = "";
	/**
	 * Start value of the countdown: six messages 6 take it from 6 to 0, showing 5, 4, 3, 2, 1 and
	 * finally 0.
	 */
	private int countdownSeconds = 6;
	/**
	 * Null until start is tapped and again after onDestroy; the tickWhat guard relies on that
	 * null.
	 */
	private Timer countdownTimer;
	private TimerTask countdownTask;
	/**
	 * A message code that differs from 6, so the countdown step and the start of the timer are
	 * told apart.
	 */
	private final int tickWhat = 200;

	private void initViews() {
		handler = new Handler(this);
		requestQueue = Volley.newRequestQueue(this);
		userId = Tools.getPref(this, "User", "USER_ID");
		startButton = (ImageButton) findViewById(R.id.start_btn);
		skipButton = (ImageButton) findViewById(R.id.skip_btn);
		successLayout = (RelativeLayout) findViewById(R.id.success_layout);
		countdownText = (TextView) findViewById(R.id.countdown_text);
		viewCouponsText = (TextView) findViewById(R.id.view_coupons_text);
		startButton.setOnClickListener(this);
		skipButton.setOnClickListener(this);
		viewCouponsText.setOnClickListener(this);
		findViewById(R.id.cancle_text).setOnClickListener(
				new RegisteredSuccessClickListener(this));

	}

	private void registerCoupons() {
		// A new queue is created on each call, replacing the one made in initViews.
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.start();
		JsonResponseRequest postRequest = new JsonResponseRequest(
				"https://app.mealservice.example/api/RegisterCoupons", new CouponResponseListener(this),
				new CouponErrorListener(this),RequestParamBuilder.buildCouponFlagParams(userId, "1"));
				
		requestQueue.add(postRequest);
	}

	public void hideStartButton() {
		if (startButton != null) {
			startButton.setVisibility(View.GONE);
		}
	}

	public void showSuccessLayout() {
		if (successLayout != null) {
			successLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 6:
			// One message is one second: 6 becomes 5, and so on down to 0.
			countdownSeconds = countdownSeconds - 1;
			countdownText.setText(countdownSeconds + "");
			if (countdownSeconds == 0) {
				// At zero the repeating task is stopped before leaving, so no more ticks arrive
				// for a finished screen.
				countdownTimer.cancel();
				Intent intent = new Intent(this, HomeActivity.class);
				startActivity(intent);
				finish();
			}
			break;
		case tickWhat:
			// The coupons may arrive after the screen was left and its timer cancelled.
			if (isFinishing() || countdownTimer == null) {
				break;
			}
			countdownTask = new DelayedMessageTask(this);
			// First run after 1000 ms, then every 1000 ms.
			countdownTimer.schedule(countdownTask, 1000, 1000);
			break;
		}
		return false;
	}

	public void showSkipButton() {
		if (skipButton != null) {
			skipButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start_btn:
			// Hide start, show skip and the success layout, and create the timer before the
			// request, so the tickWhat guard finds it.
			hideStartButton();
			showSkipButton();
			showSuccessLayout();
			countdownTimer = new Timer();
			registerCoupons();
			break;
		case R.id.skip_btn:
			goHome();
			break;
		case R.id.view_coupons_text:
			Intent intent = new Intent(this, MyCouponActivity.class);
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.registered_successfully_activity);
		initViews();
		getHeaderView().setBackgroundResource(R.drawable.ic_background);
		bindClickListeners(this);
	}

	/**
	 * Cancels the countdown if start was tapped, then replaces this screen with HomeActivity.
	 */
	final void goHome() {
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		startActivity(new Intent(this, HomeActivity.class));
		finish();
	}

	@Override
	protected void onDestroy() {
		// Setting the field to null makes a tickWhat that arrives after destruction hit the guard
		// instead of a cancelled Timer.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
		super.onDestroy();
	}

}

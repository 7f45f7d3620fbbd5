/*
 * A wallet menu screen. initViews finds the coupon-code, coupon-list and invoice rows and routes
 * their clicks to onClick. onClick opens the matching screen, while the back button uses
 * WalletClickListener.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;

public class MyWalletActivity extends BaseActivity implements Handler.Callback,
		OnClickListener {
	/**
	 * 顶部title
	 */
	private TextView mTv_wallet_top;
	/**
	 * 余额显示
	 */
	private TextView mTv_wallet_balance;
	/**
	 * 转向优惠券
	 */
	private RelativeLayout mRl_active_coupon;
	/**
	 * 兑换优惠券
	 */
	private RelativeLayout mRl_coupon_code;

	/**
	 * 发票记录
	 */
	private RelativeLayout mRl_invoice;

	/**
	 * 初始化控件
	 */
	private void initViews() {
		// title
		mTv_wallet_top = (TextView) findViewById(R.id.consumable_title_tv_in_target);
		// The title view also reports to onClick, but no case matches its id, so clicking it has
		// no effect.
		mTv_wallet_top.setOnClickListener(this);
		// 余额
		mTv_wallet_balance = (TextView) findViewById(R.id.consumable_the_number_of_the_balance_tv);

		// 设置标题
		setTitleText(getString(R.string.my_wallet));
		setTitleColor(Color.BLACK);
		// 激活码兑换
		mRl_coupon_code = (RelativeLayout) findViewById(R.id.consumable_activation_code_exchange_ll);
		// 激活券
		mRl_active_coupon = (RelativeLayout) findViewById(R.id.consumable_activation_coupon_ll);
		// 代开发票
		mRl_invoice = (RelativeLayout) findViewById(R.id.consumable_conversion_invoice_ll);

		// 点击事件监听器
		mRl_coupon_code.setOnClickListener(this);
		mRl_active_coupon.setOnClickListener(this);
		mRl_invoice.setOnClickListener(this);

		// Back clicks go to WalletClickListener rather than to onClick.
		findViewById(R.id.top_view_back).setOnClickListener(
				new WalletClickListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.consumable_wallet_my);
		initViews();
		// The screen is registered with addActivity only after initViews has found and wired every
		// view.
		addActivity(this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Implements Handler.Callback but acts on no message.
		return false;
	}

	@Override
	public void onClick(View v) {
		// When the clicked id matches no case, intent stays null and nothing is started.
		Intent intent = null;
		switch (v.getId()) {
		// 跳转到代开发票页面
		case R.id.consumable_conversion_invoice_ll:
			intent = new Intent(this, ApplyForTheInvoiceActivity.class);
			startActivity(intent);
			break;

		// 跳转到优惠券列表
		case R.id.consumable_activation_coupon_ll:
			intent = new Intent(this, MyCouponActivity.class);
			startActivity(intent);
			break;
		// 跳转到兑换码兑换
		case R.id.consumable_activation_code_exchange_ll:
			intent = new Intent(this, CaseCouponCodeActivity.class);
			startActivity(intent);
			break;
		}
	}

}

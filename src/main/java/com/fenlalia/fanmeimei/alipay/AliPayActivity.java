/*
 * Pays one order through the Alipay SDK. onCreate reads the order's name, desc, price, number and
 * id from the intent and shows them. The pay button starts a thread that runs the blocking
 * PayTask. The raw result returns to the main thread through handler, where PayResult's status
 * chooses success, pending or failure. getPayInfo is static, so PayChooseActivity builds the same
 * signed string.
 */
package com.fenlalia.fanmeimei.alipay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.OrderPaySuccessActivity;
import com.fenlalia.fanmeimei.base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 用支付宝支付一个未支付的订单（name、desc、price、OrderNo、OrderId）
 */
public class AliPayActivity extends BaseActivity implements View.OnClickListener, Runnable,
		Handler.Callback {
	// 商户参数：合作身份者 PID、收款支付宝账号、商户私钥（PKCS8）和服务器异步通知地址，由商户填写
	public static final String PARTNER = "";
	public static final String SELLER = "";
	public static final String RSA_PRIVATE = "";
	public static final String NOTIFY_URL = "";

	private String name, desc, price, orderNo, orderId;
	private Handler handler = new Handler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addActivity(this);
		setTitleRes(R.string.order_pay_alipay);
		addContentView(R.layout.pay_external);
		name = getIntent().getStringExtra("name");
		desc = getIntent().getStringExtra("desc");
		price = getIntent().getStringExtra("price");
		orderNo = getIntent().getStringExtra("OrderNo");
		orderId = getIntent().getStringExtra("OrderId");
		((TextView) findViewById(R.id.product_subject)).setText(name);
		((TextView) findViewById(R.id.product_price)).setText(price + "元");
		findViewById(R.id.pay).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		new Thread(this).start();
	}

	/**
	 * 调用支付接口，把支付结果发送给 handler
	 */
	@Override
	public void run() {
		String result = new PayTask(this).pay(getPayInfo(name, desc, price, orderNo));
		// handler was created on the main thread, so the result is handled there and can show
		// toasts and start activities.
		handler.obtainMessage(1, result).sendToTarget();
	}

	@Override
	public boolean handleMessage(Message msg) {
		PayResult payResult = new PayResult((String) msg.obj);
		payResult.parseResult();
		String resultStatus = payResult.getResultStatus();
		// "9000" means success, so the order id is stored statically and also passed as an extra.
		// "8000" means still confirming. Any other status, including null when nothing was parsed,
		// counts as failure.
		if (TextUtils.equals(resultStatus, "9000")) {
			Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
			OrderPaySuccessActivity.orderId = orderId;
			Intent intent = new Intent(this, OrderPaySuccessActivity.class);
			intent.putExtra("orderId", orderId);
			startActivity(intent);
		} else if (TextUtils.equals(resultStatus, "8000")) {
			Toast.makeText(this, "支付结果确认中", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
		}
		// Finishes in every case.
		finish();
		return true;
	}

	/**
	 * 支付宝订单信息，用商户私钥 RSA 加签
	 */
	public static String getPayInfo(String subject, String body, String price, String orderNo) {
		// key="value" pairs joined with &, values wrapped in quotes and left unencoded.
		String orderInfo = "partner=\"" + PARTNER + "\"&seller_id=\"" + SELLER + "\""
				+ "&out_trade_no=\"" + orderNo + "\"&subject=\"" + subject + "\"&body=\"" + body + "\""
				+ "&total_fee=\"" + price + "\"&notify_url=\"" + NOTIFY_URL + "\""
				+ "&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
		// The signature covers exactly orderInfo. A null signature becomes an empty string before
		// URL-encoding, and if encoding throws, the raw signature is kept.
		String sign = RsaSigner.signSha1WithRsa(orderInfo, RSA_PRIVATE);
		try {
			sign = URLEncoder.encode(sign == null ? "" : sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
	}
}

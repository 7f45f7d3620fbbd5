/*
 * Pays an order through WeChat in two steps. A click shows a loading dialog and starts run on a
 * worker thread. run builds a signed unified-order XML from the name, order number and price read
 * in onCreate, posts it with WechatPayClient and parses the reply into a map. The prepay_id goes
 * through the handler back to the main thread, where handleMessage dismisses the dialog, has
 * sendPayReq sign and send a PayReq to the WeChat app, and closes the screen. Both requests are
 * signed by sign over a sorted map.
 */
package com.fenlalia.fanmeimei.wxpay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.util.Tools;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * 用微信支付一个未支付的订单（name、desc、price、OrderNo、OrderId）：统一下单拿到 prepay_id 后调起微信
 */
public class PayWXActivity extends BaseActivity implements View.OnClickListener, Runnable,
		Handler.Callback {
	// 商户参数：应用 APPID、商户号、API 密钥和服务器异步通知地址，由商户填写
	public static final String APP_ID = "";
	public static final String MCH_ID = "";
	public static final String API_KEY = "";
	public static final String NOTIFY_URL = "";

	private String name, price, orderNo;
	/**
	 * The handler is created while the activity is constructed on the main thread, so
	 * handleMessage runs there; it is how run hands its result to the UI.
	 */
	private Handler handler = new Handler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addActivity(this);
		setTitleRes(R.string.order_pay_wx);
		addContentView(R.layout.pay_external);
		name = getIntent().getStringExtra("name");
		price = getIntent().getStringExtra("price");
		orderNo = getIntent().getStringExtra("OrderNo");
		((TextView) findViewById(R.id.product_subject)).setText(name);
		((TextView) findViewById(R.id.product_price)).setText(price + "元");
		findViewById(R.id.pay).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Tools.showLoadingDialog(this);
		// Android refuses network access on the main thread, so the request runs on a new thread,
		// one per click.
		new Thread(this).start();
	}

	/**
	 * 统一下单，把 prepay_id 发送给 handler
	 */
	@Override
	public void run() {
		byte[] response = WechatPayClient.post("https://api.mch.weixin.qq.com/pay/unifiedorder",
				buildUnifiedOrderXml(name, orderNo, price));
		Map<String, String> map = parseXmlToMap(new String(response));
		// If the reply has no prepay_id element, the message carries null.
		handler.obtainMessage(1000, map.get("prepay_id")).sendToTarget();
	}

	@Override
	public boolean handleMessage(Message msg) {
		Tools.dismissProgressDialog();
		sendPayReq(this, (String) msg.obj);
		finish();
		return true;
	}

	/**
	 * 统一下单的 xml，金额单位为分
	 */
	public static String buildUnifiedOrderXml(String body, String outTradeNo, String price) {
		// A TreeMap keeps keys in ascending order, which sign relies on and which also fixes the
		// order of the XML elements.
		Map<String, String> params = new TreeMap<String, String>();
		params.put("appid", APP_ID);
		params.put("body", body);
		params.put("mch_id", MCH_ID);
		params.put("nonce_str", nonceStr());
		params.put("notify_url", NOTIFY_URL);
		params.put("out_trade_no", outTradeNo);
		params.put("spbill_create_ip", "127.0.0.1");
		// Float.parseFloat throws on a price that is not a number, ending the worker thread; the
		// rounded product of the price and 100 is sent as a whole number.
		params.put("total_fee", String.valueOf(Math.round(Tools.preciseMultiply(Float.parseFloat(price), 100))));
		params.put("trade_type", "APP");
		// The signature is computed before sign is put, so it does not cover itself; in the sorted
		// output the sign element lands between out_trade_no and spbill_create_ip.
		params.put("sign", sign(params));
		StringBuilder xml = new StringBuilder("<xml>");
		for (Map.Entry<String, String> e : params.entrySet()) {
			xml.append("<" + e.getKey() + "><![CDATA[" + e.getValue() + "]]></" + e.getKey() + ">");
		}
		return xml.append("</xml>").toString();
	}

	public static Map<String, String> parseXmlToMap(String content) {
		Map<String, String> map = new HashMap<String, String>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(content));
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				// The root xml element is skipped; every other start tag becomes a key, and a
				// repeated tag keeps its last text.
				if (event == XmlPullParser.START_TAG && !"xml".equals(parser.getName())) {
					// nextText needs a text-only element and leaves the parser on its end tag; an
					// element with children throws, and the catch returns what was gathered so
					// far.
					map.put(parser.getName(), parser.nextText());
				}
				event = parser.next();
			}
		} catch (Exception e) {
			Log.e("MyLog", "parseXml exception, e = " + e.getMessage());
		}
		return map;
	}

	/**
	 * 把支付请求发给微信，支付结果由微信通知
	 */
	public static void sendPayReq(Context context, String prepayId) {
		PayReq req = new PayReq();
		req.appId = APP_ID;
		req.partnerId = MCH_ID;
		req.prepayId = prepayId;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = nonceStr();
		req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
		// The app-side signature uses its own lower-case key names (noncestr, partnerid,
		// prepayid), not the PayReq field names.
		Map<String, String> signParams = new TreeMap<String, String>();
		signParams.put("appid", req.appId);
		signParams.put("noncestr", req.nonceStr);
		signParams.put("package", req.packageValue);
		signParams.put("partnerid", req.partnerId);
		signParams.put("prepayid", req.prepayId);
		signParams.put("timestamp", req.timeStamp);
		req.sign = sign(signParams);
		IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp(APP_ID);
		api.sendReq(req);
	}

	/**
	 * 签名：非空参数按参数名排序，拼上 key=API 密钥，MD5 后转大写
	 */
	private static String sign(Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		// Example with API key K: {appid=a, body=, mch_id=m} gives "appid=a&mch_id=m&key=K", since
		// null and empty values are skipped; its MD5 is then upper-cased.
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (e.getValue() != null && e.getValue().length() > 0) {
				sb.append(e.getKey() + "=" + e.getValue() + "&");
			}
		}
		sb.append("key=" + API_KEY);
		return md5(sb.toString()).toUpperCase();
	}

	private static String nonceStr() {
		// The MD5 of a random number from 0 to 9999, as 32 lowercase hex characters.
		return md5(String.valueOf(new Random().nextInt(10000)));
	}

	private static String md5(String text) {
		StringBuilder hex = new StringBuilder();
		try {
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
				// Masking with 0xff keeps each byte positive and %02x pads it to two digits, so a
				// 16-byte digest gives 32 characters; if hashing throws, the hex built so far is
				// returned.
				hex.append(String.format("%02x", b & 0xff));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hex.toString();
	}
}

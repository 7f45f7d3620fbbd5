/*
 * Coupon-usage explanation screen holding a WebView under a title. The back key first steps back
 * through the WebView's history.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;

/**
 * 商家优惠券使用说明
 * 
 */
@SuppressLint("SetJavaScriptEnabled")
public class BusinessCouponExplainActivity extends BaseActivity implements
		View.OnClickListener {
	private WebView webView;

	private void setupTitle() {
		setTitleText(getString(R.string.coupon_title));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.layout_webview);
		webView = (WebView) findViewById(R.id.webview);
		setupTitle();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The key event is consumed only while the WebView has history to go back to; otherwise
		// default back handling runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null
				&& webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}// end class..

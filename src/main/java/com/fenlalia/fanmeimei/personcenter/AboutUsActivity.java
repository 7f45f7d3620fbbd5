/*
 * Shows one of two web pages in a WebView under a title bar, chosen by the boolean intent extra
 * "isAboutUs" (default true): the about page or the exchange-rules page. onCreate sets the layout
 * and then calls initViews, which wires the title-bar buttons, turns on JavaScript and loads the
 * chosen address through ApiUrls.route. The left button closes the screen. The right button brings
 * MachineListActivity to the front and closes this one.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.MachineListActivity;
import com.fenlalia.fanmeimei.http.net.ApiUrls;

/**
 * 关于我们
 * 
 */
public class AboutUsActivity extends Activity implements View.OnClickListener {
	private WebView webView;
	private boolean aboutUsMode;
	private TextView titleView;
	private TextView backButton;
	private TextView nextButton;

	@JavascriptInterface
	@SuppressLint("SetJavaScriptEnabled")
	private void initViews() {
		backButton = (TextView) findViewById(R.id.left_text);
		nextButton = (TextView) findViewById(R.id.right_text);
		titleView = (TextView) findViewById(R.id.center_text);
		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		webView = (WebView) findViewById(R.id.webview);
		// getExtras() returns null when the intent carries no extras, so a caller must put at
		// least one extra. CaseCouponCodeActivity puts false here to get the rules page.
		aboutUsMode = getIntent().getExtras().getBoolean("isAboutUs", true);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new AboutWebViewClient(this));
		if (aboutUsMode) {
			titleView.setText(getString(R.string.about_us));
			webView.loadUrl(ApiUrls.route("https://app.vending.example/app/about.html"));
		} else {
			titleView.setText("兑换规则");
			webView.loadUrl(ApiUrls.route("https://app.vending.example/app/guize.html"));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_text:
			finish();
			break;
		case R.id.right_text:
			Intent intent = new Intent(AboutUsActivity.this,
					MachineListActivity.class);
			// With CLEAR_TOP, an existing MachineListActivity in the back stack has the activities
			// above it removed, instead of a second copy being stacked on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_webview);
		initViews();
	}

}// end class...

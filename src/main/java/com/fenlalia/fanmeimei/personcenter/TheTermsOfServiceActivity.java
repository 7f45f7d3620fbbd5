/*
 * Shows the terms of service in a WebView on a plain Activity, which sets its own layout and title
 * text instead of using the base screen's header. JavaScript is enabled and the background is
 * transparent before the fixed page loads. Back finishes the screen; the machine list link clears
 * the screens above an existing MachineListActivity and finishes this one.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.MachineListActivity;

public class TheTermsOfServiceActivity extends Activity implements
		OnClickListener {

	private TextView titleText;
	private TextView backButton;
	private TextView machineListButton;
	private WebView termsWebView;

	@SuppressLint("SetJavaScriptEnabled")
	private void initViews() {
		backButton = (TextView) findViewById(R.id.turn_back);
		machineListButton = (TextView) findViewById(R.id.machine_list_text);
		titleText = (TextView) findViewById(R.id.page_name_text);

		backButton.setOnClickListener(this);
		machineListButton.setOnClickListener(this);
		titleText.setText(getString(R.string.the_terms_of_service));
		
		termsWebView = (WebView) findViewById(R.id.terms_webview);
		termsWebView.getSettings().setJavaScriptEnabled(true) ;
		// With a transparent background, the layout shows through until the page has drawn its own
		// content.
		termsWebView.setBackgroundColor(Color.TRANSPARENT); // 背景色
		termsWebView.loadUrl("http://u.eqxiu.com/s/be10mmTO");
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.turn_back:
			finish();
			break;
		case R.id.machine_list_text:
			Intent intent = new Intent(this, MachineListActivity.class);
			// With CLEAR_TOP, if a MachineListActivity is already in the task, the screens above
			// it are closed and it is brought forward rather than stacked again.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.the_terms_of_service_activity);
		initViews();
	}
}

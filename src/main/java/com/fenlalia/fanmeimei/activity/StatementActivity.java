/*
 * Shows a bundled HTML page in a WebView, scaled to the screen width. The WebView background is
 * transparent so that the layout behind it shows through.
 */
package com.fenlalia.fanmeimei.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;

/**
 * Shows the tips page from the assets
 */
public class StatementActivity extends BaseActivity {

	private WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.activity_statement);
		
		webView = (WebView) findViewById(R.id.webview_tips);
		WebSettings settings = webView.getSettings();
		// Overview mode with a wide viewport zooms out to fit the page's width, and SINGLE_COLUMN
		// reflows the content into one column.
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.loadUrl("file:///android_asset/tips.htm");
	}
}

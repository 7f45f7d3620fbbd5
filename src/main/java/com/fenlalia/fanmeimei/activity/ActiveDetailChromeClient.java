/*
 * Swaps a loading indicator for page content: once the WebView reports full progress, the
 * activity's progress bar is hidden and its WebView shown.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Controls WebView
 */
class ActiveDetailChromeClient extends WebChromeClient {
	// Activity
	final ActiveDetailActivity activity;

	ActiveDetailChromeClient(ActiveDetailActivity activity) {
		super();
		this.activity = activity;
	}

	
	@Override
	public void onProgressChanged(WebView webView, int newProgress) {
		super.onProgressChanged(webView, newProgress);
		// Any value under 100 changes nothing, and a repeated 100 simply sets the same states
		// again.
		if (newProgress >= 100) {
			activity.progressBar.setVisibility(View.GONE);
			activity.webView.setVisibility(View.VISIBLE);
		}
	}
}

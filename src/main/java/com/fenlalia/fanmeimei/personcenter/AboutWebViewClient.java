/*
 * Logs each page event of a WebView under the tag "MyLog" and keeps every link the page follows
 * inside the same WebView. shouldOverrideUrlLoading reloads the requested URL into the view and
 * returns true, which tells the WebView that the client has handled the navigation.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AboutWebViewClient extends WebViewClient {

	/**
	 * Set once in the constructor; no callback in this class reads it.
	 */
	final AboutUsActivity aboutUsActivity;
	public AboutWebViewClient(AboutUsActivity activity){
		aboutUsActivity = activity;
	}
	
	@Override
	public void onLoadResource(WebView view, String url) {
		Log.d("MyLog", "LoadResource..." + url);
	}
	@Override
	public void onPageFinished(WebView view, String url) {
		Log.d("MyLog", "PageFinish..." + url);
		super.onPageFinished(view, url);
	}
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		Log.d("MyLog", "PageStarted..." + url);
		super.onPageStarted(view, url, favicon);
	}


	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		Log.d("MyLog", "onReceiveError...  " + errorCode + "  " + description + "  " + failingUrl) ;
		// Calling super after logging keeps the default handling of the error.
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Log.e("MyLog", "sholdOverrideUrlLoading==== " + url);
		// The URL is loaded into this same view, and returning true stops the WebView from loading
		// it again itself.
		view.loadUrl(url);
		return true;
	}

}

/*
 * Volley error callback for the order-detail request. It only closes the shared progress dialog
 * through Tools and writes a log line; it sends no handler message.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class OrderDetailErrorListener implements ErrorListener {
	final OrderDetailActivity activity;

	OrderDetailErrorListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		Log.e("", "");
	}
}

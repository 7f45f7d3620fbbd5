/*
 * Volley error callback for the OrderGot delete request. It closes the progress dialog and logs
 * the VolleyError, and makes no change to orders or selection.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class OrderGotDeleteErrorListener implements ErrorListener {
	final OrderGotActivity activity;

	OrderGotDeleteErrorListener(OrderGotActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		Log.e("MyLog", "VolleyError=== " + error);
	}
}

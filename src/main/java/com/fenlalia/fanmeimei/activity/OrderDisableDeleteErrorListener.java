/*
 * Volley error callback for the delete request on the disabled-orders screen. It only closes the
 * progress dialog and writes a log line; orders and selection are not touched.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class OrderDisableDeleteErrorListener implements ErrorListener {
	final OrderDisableActivity activity;

	OrderDisableDeleteErrorListener(OrderDisableActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		Log.e("", "");
	}
}

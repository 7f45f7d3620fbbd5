/*
 * Volley error callback for the disabled-orders list request. It only closes the progress dialog
 * and logs; it sends no handler message.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class OrderDisableListErrorListener implements ErrorListener {
	final OrderDisableActivity activity;

	OrderDisableListErrorListener(OrderDisableActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		Log.e("", "");
	}
}

/*
 * Volley error callback for the OrderGot list request. It only closes the progress dialog and
 * logs; it sends no handler message.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class OrderGotErrorListener implements ErrorListener {
	final OrderGotActivity activity;

	OrderGotErrorListener(OrderGotActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		Log.e("", "");
	}
}

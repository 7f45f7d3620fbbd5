/*
 * Volley error callback for the fragment's over-date order request. It only closes the progress
 * dialog and logs; fragment.orders is left as it was.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class OrderOverDateErrorListener implements ErrorListener {
	final OrderOverDateFragment fragment;

	OrderOverDateErrorListener(OrderOverDateFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		Log.e("", "");
	}
}

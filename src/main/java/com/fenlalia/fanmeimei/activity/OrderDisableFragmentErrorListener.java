/*
 * Volley error callback for the fragment's disabled-order list request. It only closes the
 * progress dialog and logs; fragment.orders keeps its previous contents.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class OrderDisableFragmentErrorListener implements ErrorListener {
	final OrderDisableFragment fragment;

	OrderDisableFragmentErrorListener(OrderDisableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		Log.e("", "");
	}
}

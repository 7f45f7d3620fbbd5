/*
 * Error callback for order requests that ignores the failure, leaving dialogs and lists as they
 * are.
 */
package com.fenlalia.fanmeimei.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderNoopErrorListener implements Response.ErrorListener {

	final FragmentOrder order;
	
	OrderNoopErrorListener(final FragmentOrder order) {
		this.order = order;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {}
}

/*
 * Error callback for an order list load. It always dismisses the shared progress dialog. When
 * built with thenLoadTaken set, it then calls loadListData(2), so the follow-up load still runs
 * after a failure.
 */
package com.fenlalia.fanmeimei.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class OrderLoadErrorListener implements Response.ErrorListener {

	final FragmentOrder order;
	
	private final boolean thenLoadTaken;
	
	OrderLoadErrorListener(final FragmentOrder order, final boolean thenLoadTaken) {
		this.order = order;
		this.thenLoadTaken = thenLoadTaken;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		if(thenLoadTaken) {
			order.loadListData(2);
		}
	}
}

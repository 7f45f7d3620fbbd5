package com.fenlalia.fanmeimei.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class OrderLoadErrorListener implements Response.ErrorListener {

	final FragmentOrder order;
	
	private final boolean reload;
	
	OrderLoadErrorListener(final FragmentOrder order, final boolean reload) {
		this.order = order;
		this.reload = reload;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		if(reload) {
			order.loadListData(2);
		}
	}
}

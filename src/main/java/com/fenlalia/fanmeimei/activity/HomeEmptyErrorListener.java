/*
 * Volley error callback that does nothing, so failed requests using it leave no log, toast or UI
 * change.
 */
package com.fenlalia.fanmeimei.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HomeEmptyErrorListener implements Response.ErrorListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeEmptyErrorListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}
}

/*
 * Volley error callback that only writes the error to the log under the MyLog tag, with no message
 * to the user and no state change.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HomeVolleyErrorListener implements Response.ErrorListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeVolleyErrorListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("MyLog", "VollyError== " + error);

	}
}

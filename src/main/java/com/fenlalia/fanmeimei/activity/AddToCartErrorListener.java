/*
 * Volley error callback for the add-to-cart request: it closes the shared progress dialog so the
 * screen is not left waiting, then logs the error.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class AddToCartErrorListener implements Response.ErrorListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	AddToCartErrorListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		Log.e("MyLog", "VolleyError " + error);
		
	}
}

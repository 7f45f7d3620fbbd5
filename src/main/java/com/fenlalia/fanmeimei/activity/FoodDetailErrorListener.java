/*
 * On a failed food-detail request, closes the shared progress dialog and logs the Volley error
 * under the "MyLog" tag. The activity's state is left unchanged.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * Response for loading error
 */
class FoodDetailErrorListener implements Response.ErrorListener {
	// Activity
	final FoodDetailActivity activity;

	// Simple constructor with activity
	FoodDetailErrorListener(FoodDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		Log.e("MyLog", "VolleyError " + error);
	}
}

/*
 * Volley error callback that logs the error and shows a short fixed toast saying the data request
 * failed.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HomeErrorListener implements Response.ErrorListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeErrorListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d("MyLog", "VolleyError " + error);
		Toast.makeText(homeActivity, "请求数据异常", Toast.LENGTH_SHORT).show();
	}
}

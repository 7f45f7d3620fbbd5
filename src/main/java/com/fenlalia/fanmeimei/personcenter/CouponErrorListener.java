package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener for the coupon request; it only logs.
 */
class CouponErrorListener implements Response.ErrorListener {
	final RegisteredSuccessfullyActivity activity;

	CouponErrorListener(RegisteredSuccessfullyActivity activity) {
		this.activity = activity;
	}

	public void onErrorResponse(VolleyError error) {
		// Nothing is shown to the user, and no progress dialog is closed here.
		Log.d(this.activity.logTag, "Register出错：" + error);
	}
}

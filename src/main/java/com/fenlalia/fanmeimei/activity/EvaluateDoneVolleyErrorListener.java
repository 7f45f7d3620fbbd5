/*
 * Closes the shared progress dialog when a Volley request fails and logs the error's text under
 * the "VolleyError" tag. The fragment is left untouched.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * Response for request error
 */
class EvaluateDoneVolleyErrorListener implements Response.ErrorListener {
	// fragment
	final EvaluateDoneFragment fragment;

	// Simple constructor with a fragment
	EvaluateDoneVolleyErrorListener(EvaluateDoneFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		Log.e("VolleyError", error.toString());
	}
}

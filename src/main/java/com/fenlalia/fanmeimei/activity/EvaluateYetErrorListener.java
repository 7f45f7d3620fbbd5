package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

/** Response for the loading error*/
class EvaluateYetErrorListener implements Response.ErrorListener {
	// Fragment
	final EvaluateYetFragment fragment;

	// Simple constructor with a fragment
	EvaluateYetErrorListener(EvaluateYetFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Only the progress dialog is closed; the list keeps its previous items and nothing is
		// retried.
		Tools.dismissProgressDialog();
		Log.e("", "");
	}
}

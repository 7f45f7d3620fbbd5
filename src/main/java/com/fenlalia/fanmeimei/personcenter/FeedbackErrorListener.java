/*
 * The Volley error callback for feedback submission. It logs the error and closes the shared
 * progress dialog so the screen is usable again.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class FeedbackErrorListener implements ErrorListener {
	private final FeedbackActivity activity;

	FeedbackErrorListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d("MyLog", "提交反馈出错：" + error);
		Tools.dismissProgressDialog();
	}
}

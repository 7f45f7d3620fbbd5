/*
 * Logs a failed verification-code request under ForgotPasswordActivity's log tag. It does not
 * dismiss the progress dialog.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VerifyCodeErrorListener implements Response.ErrorListener {
	final ForgotPasswordActivity activity;

	VerifyCodeErrorListener(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

		public void onErrorResponse(VolleyError error) {
			Log.d(activity.logTag, "获取验证码出错：" + error);
		}
}

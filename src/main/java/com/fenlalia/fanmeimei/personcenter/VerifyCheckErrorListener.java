/*
 * Handles a failed Volley request for a verification code by closing the shared progress dialog
 * from Tools and logging the error under ForgotPasswordActivity's log tag.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class VerifyCheckErrorListener implements Response.ErrorListener {
	final ForgotPasswordActivity activity;

	VerifyCheckErrorListener(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

		public void onErrorResponse(VolleyError error) {
			Tools.dismissProgressDialog();
			Log.d(activity.logTag, "获取验证码出错：" + error);
		}
}

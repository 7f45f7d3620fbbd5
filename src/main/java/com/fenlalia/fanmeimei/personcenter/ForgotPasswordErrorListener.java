/*
 * On a failed Volley request, logs the error under ForgotPasswordActivity's log tag and shows a
 * short toast saying the entered information is incorrect. It does not close any progress dialog.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ForgotPasswordErrorListener implements Response.ErrorListener {
	final ForgotPasswordActivity activity;

	ForgotPasswordErrorListener(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

		public void onErrorResponse(VolleyError error) {
			Log.d(activity.logTag, "出错："+ error);
			Toast.makeText(activity, "您输入的信息不正确", Toast.LENGTH_SHORT).show();
		}
}

/*
 * Volley error listener for ForgotPasswordActivity that ignores the error. It does not log or
 * toast, and it never reads the stored activity reference.
 */
package com.fenlalia.fanmeimei.personcenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EmptyErrorListener implements Response.ErrorListener {

	final ForgotPasswordActivity forgotPasswordActivity;

	EmptyErrorListener(ForgotPasswordActivity forgotPasswordActivity) {
		this.forgotPasswordActivity = forgotPasswordActivity;
	}

		public void onErrorResponse(VolleyError error) {

		}
}

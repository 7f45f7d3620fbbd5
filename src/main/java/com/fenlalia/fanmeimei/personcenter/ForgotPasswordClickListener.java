/*
 * Click handler that passes the tap to ForgotPasswordActivity.goBack, which does the navigation
 * itself.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {
	final ForgotPasswordActivity activity;

	ForgotPasswordClickListener(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.goBack();
	}
}

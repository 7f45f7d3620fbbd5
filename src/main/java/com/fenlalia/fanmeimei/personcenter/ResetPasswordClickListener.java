/*
 * When the attached view is clicked, this listener calls goBack on ToResetYourPassword.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class ResetPasswordClickListener implements View.OnClickListener {
	final ToResetYourPassword activity;

	ResetPasswordClickListener(ToResetYourPassword toResetYourPassword) {
		this.activity = toResetYourPassword;
	}

	public void onClick(View view) {
		this.activity.goBack();
	}
}

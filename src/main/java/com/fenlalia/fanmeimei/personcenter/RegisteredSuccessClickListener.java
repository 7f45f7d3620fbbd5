/*
 * When the attached view is clicked, this listener calls goHome on RegisteredSuccessfullyActivity.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class RegisteredSuccessClickListener implements View.OnClickListener {
	final RegisteredSuccessfullyActivity activity;

	RegisteredSuccessClickListener(RegisteredSuccessfullyActivity registeredSuccessfullyActivity) {
		this.activity = registeredSuccessfullyActivity;
	}

	public void onClick(View view) {
		this.activity.goHome();
	}
}

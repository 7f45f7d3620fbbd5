/*
 * Click listener that calls the registration activity's goBack when its view is tapped.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class NewUserRegisteredClickListener implements View.OnClickListener{
	private final NewUserRegisteredActivity activity;

	NewUserRegisteredClickListener(NewUserRegisteredActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.goBack();
	}
}

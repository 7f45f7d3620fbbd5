/*
 * Click handler that closes InVoiceSuccessActivity by calling finish, which returns to the screen
 * beneath it in the back stack.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class InvoiceSuccessClickListener implements View.OnClickListener {
	final InVoiceSuccessActivity activity;

	InvoiceSuccessClickListener(InVoiceSuccessActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}

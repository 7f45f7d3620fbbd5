/*
 * Click handler that passes the tap to MessageReminderActivity.goBack, which decides how the
 * screen is left.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class MessageReminderClickListener implements View.OnClickListener {
	final MessageReminderActivity activity;

	MessageReminderClickListener(MessageReminderActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.goBack();
	}
}

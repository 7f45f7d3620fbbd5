/*
 * Reacts to the push toggle by logging whether it was switched on or off. Nothing else changes,
 * and the activity reference is not read.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;
import android.widget.CompoundButton;

class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
	final MessageReminderActivity activity;

	PushSwitchListener(MessageReminderActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			Log.e("MyLog", "启动推送");
		} else {
			Log.e("MyLog", "关闭推送");
		}
	}
}

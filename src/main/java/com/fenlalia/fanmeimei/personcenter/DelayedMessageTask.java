/*
 * When the timer fires on its own thread, this task posts message 6 to the
 * RegisteredSuccessfullyActivity handler, which handles it on that handler's thread.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Message;

import java.util.TimerTask;

class DelayedMessageTask extends TimerTask {
	final RegisteredSuccessfullyActivity activity;

	DelayedMessageTask(RegisteredSuccessfullyActivity activity) {
		this.activity = activity;
	}

	public void run() {
		Message message = new Message();
		message.what = 6;
		this.activity.handler.sendMessage(message);
	}
}

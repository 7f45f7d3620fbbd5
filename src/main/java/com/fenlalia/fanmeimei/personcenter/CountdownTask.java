/*
 * Timer task that, on each run, posts a what = 6 message to ForgotPasswordActivity's handler, to
 * be handled on the handler's thread.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
	final ForgotPasswordActivity activity;

	CountdownTask(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

		public void run() {
			Message msg = new Message();
			msg.what = 6;
			activity.handler.sendMessage(msg);
		}
}

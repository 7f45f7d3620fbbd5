/*
 * Timer task that, on each run, posts a what = 7 message to ForgotPasswordActivity's handler, so
 * the follow-up work happens on the handler's thread.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Message;

import java.util.TimerTask;

class ResendCountdownTask extends TimerTask {
	final ForgotPasswordActivity activity;

	ResendCountdownTask(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	public void run() {
		Message msg = new Message();
		msg.what = 7;
		activity.handler.sendMessage(msg);
	}
}

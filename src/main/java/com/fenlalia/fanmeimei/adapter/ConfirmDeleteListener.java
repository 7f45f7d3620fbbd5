/*
 * Positive button of the cart delete dialog. It posts message 104, carrying the row position
 * captured at creation, to the cart adapter's handler, and leaves the deletion to whatever handles
 * that message.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.DialogInterface;
import android.os.Message;

class ConfirmDeleteListener implements
		DialogInterface.OnClickListener {

	final DeleteClickListener listener;
	private final int position;

	ConfirmDeleteListener(DeleteClickListener listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Message msg = new Message();
		msg.what = 104;
		msg.obj = position;
		listener.adapter.handler.sendMessage(msg);
	}
}

/*
 * Negative-button handler for the OrderGot delete dialog. Its click does nothing, so the dialog
 * closes and no order changes.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;

class OrderGotCancelListener implements DialogInterface.OnClickListener {
	final OrderGotDeleteClickListener listener;

	OrderGotCancelListener(
			OrderGotDeleteClickListener listener) {
		this.listener = listener;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}

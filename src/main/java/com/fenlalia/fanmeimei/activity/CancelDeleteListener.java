/*
 * Negative-button handler for the delete-orders dialog. Its click does nothing, so the dialog
 * simply closes and no order or selection changes.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
	final DeleteOrderClickListener listener;

	CancelDeleteListener(DeleteOrderClickListener deleteOrderClickListener) {
		listener = deleteOrderClickListener;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}

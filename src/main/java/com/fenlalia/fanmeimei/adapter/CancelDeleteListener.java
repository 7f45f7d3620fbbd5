/*
 * Negative button of the cart delete confirmation; it does nothing, so pressing it only lets the
 * AlertDialog dismiss itself.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.DialogInterface;

class CancelDeleteListener implements
		DialogInterface.OnClickListener {

	final DeleteClickListener listener;

	CancelDeleteListener(DeleteClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}

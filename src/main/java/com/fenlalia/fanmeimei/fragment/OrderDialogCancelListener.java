/*
 * Dialog button for the order screen. Its empty onClick leaves only the dialog's default
 * dismissal.
 */
package com.fenlalia.fanmeimei.fragment;

import android.content.DialogInterface;

class OrderDialogCancelListener implements DialogInterface.OnClickListener {

	final FragmentOrder order;
	
	OrderDialogCancelListener(final FragmentOrder order) {
		this.order = order;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {}
}

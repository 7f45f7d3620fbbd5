/*
 * Dialog button for the order screen whose click does nothing, so tapping it just closes the
 * dialog.
 */
package com.fenlalia.fanmeimei.fragment;

import android.content.DialogInterface;

class OrderDialogNoopListener implements DialogInterface.OnClickListener {

	final FragmentOrder order;
	
	OrderDialogNoopListener(final FragmentOrder order) {
		this.order = order;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {}

}

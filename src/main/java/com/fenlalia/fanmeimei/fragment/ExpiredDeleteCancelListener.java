/*
 * Negative button of the delete-coupon dialog. Its empty onClick means a tap only lets the dialog
 * close, leaving couponList and selectedPosition unchanged.
 */
package com.fenlalia.fanmeimei.fragment;

import android.content.DialogInterface;

class ExpiredDeleteCancelListener implements DialogInterface.OnClickListener {

	final ExpiredItemClickListener clickListener;

	ExpiredDeleteCancelListener(final ExpiredItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {}
}

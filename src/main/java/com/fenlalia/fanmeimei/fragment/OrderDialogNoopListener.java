package com.fenlalia.fanmeimei.fragment;

import android.content.DialogInterface;

class OrderDialogNoopListener implements DialogInterface.OnClickListener {

	final FragmentOrder order;
	
	OrderDialogNoopListener(final FragmentOrder order) {
		this.order = order;
	}
	
	@Override
	public void onClick(final DialogInterface arg0, final int arg1) {}

}

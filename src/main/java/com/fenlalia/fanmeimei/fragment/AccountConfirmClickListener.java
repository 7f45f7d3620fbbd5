package com.fenlalia.fanmeimei.fragment;

import android.content.DialogInterface;

class AccountConfirmClickListener implements DialogInterface.OnClickListener {

	final FragmentAccout account;
	
	AccountConfirmClickListener(final FragmentAccout account) {
		this.account = account;
	}
	
	@Override
	public void onClick(final DialogInterface arg0, final int arg1) {
		account.logout();
	}
}

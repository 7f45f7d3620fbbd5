/*
 * Dialog button handler whose only action is to call logout on the FragmentAccout it was built
 * with, so the logout steps live in that screen.
 */
package com.fenlalia.fanmeimei.fragment;

import android.content.DialogInterface;

class AccountConfirmClickListener implements DialogInterface.OnClickListener {

	final FragmentAccout account;
	
	AccountConfirmClickListener(final FragmentAccout account) {
		this.account = account;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		account.logout();
	}
}

/*
 * Dialog button for the settings screen. Its empty onClick does nothing, so tapping it only closes
 * the dialog.
 */
package com.fenlalia.fanmeimei.fragment;

import android.content.DialogInterface;

class SettingDialogNoopListener implements DialogInterface.OnClickListener {

	final FragmentSetting setting;
	
	SettingDialogNoopListener(final FragmentSetting setting) {
		this.setting = setting;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {}
	
}

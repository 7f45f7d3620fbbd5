/*
 * Dialog button that starts the settings screen's logout by calling FragmentSetting.logout when
 * tapped.
 */
package com.fenlalia.fanmeimei.fragment;

import android.content.DialogInterface;

class SettingLogoutDialogListener implements DialogInterface.OnClickListener {

	final FragmentSetting setting;
	
	SettingLogoutDialogListener(final FragmentSetting setting) {
		this.setting = setting;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		setting.logout();
	}
	
}

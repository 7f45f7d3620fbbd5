package com.fenlalia.fanmeimei.fragment;

import android.content.DialogInterface;

class SettingLogoutDialogListener implements DialogInterface.OnClickListener {

	final FragmentSetting setting;
	
	SettingLogoutDialogListener(final FragmentSetting setting) {
		this.setting = setting;
	}
	
	@Override
	public void onClick(final DialogInterface arg0, final int arg1) {
		setting.logout();
	}
	
}

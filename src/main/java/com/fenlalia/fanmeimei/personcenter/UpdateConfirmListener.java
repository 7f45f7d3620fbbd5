/*
 * The upgrade button closes the update dialog and then calls showProgressDialog, which starts the
 * download.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;

class UpdateConfirmListener implements DialogInterface.OnClickListener {
	final AppUpdateChecker checker;

	UpdateConfirmListener(AppUpdateChecker checker) {
		this.checker = checker;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		checker.showProgressDialog();
	}

}

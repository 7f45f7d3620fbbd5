/*
 * The "later" button of the update dialog only closes the dialog and leaves the checker as it was.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;

class UpdateCancelListener implements DialogInterface.OnClickListener {
	final AppUpdateChecker checker;

	UpdateCancelListener(AppUpdateChecker checker) {
		this.checker = checker;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

/*
 * Cancel button of the download progress dialog: it closes the dialog and sets cancelled, which
 * stops the download loop after its current chunk.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;

class CancelDownloadListener implements DialogInterface.OnClickListener {
	final AppUpdateChecker checker;

	CancelDownloadListener(AppUpdateChecker checker) {
		this.checker = checker;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		checker.cancelled = true;
	}
}

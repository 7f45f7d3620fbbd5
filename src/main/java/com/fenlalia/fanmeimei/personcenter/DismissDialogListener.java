/*
 * OK button of the missing-storage dialog that ApkDownloadTask shows; a click only dismisses the
 * dialog.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final ApkDownloadTask downloadTask;

	DismissDialogListener(ApkDownloadTask apkDownloadTask) {
		this.downloadTask = apkDownloadTask;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

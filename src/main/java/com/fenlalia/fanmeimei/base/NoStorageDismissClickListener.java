/*
 * Click handler for the no-storage prompt that only dismisses the dialog; the stored task is held
 * but not used.
 */
package com.fenlalia.fanmeimei.base;

import android.content.DialogInterface;

class NoStorageDismissClickListener implements DialogInterface.OnClickListener {
	final ApkDownloadTask task;

	NoStorageDismissClickListener(final ApkDownloadTask task) {
		super();
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

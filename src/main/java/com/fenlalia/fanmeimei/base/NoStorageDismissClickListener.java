package com.fenlalia.fanmeimei.base;

import android.content.DialogInterface;

class NoStorageDismissClickListener implements DialogInterface.OnClickListener {
	final ApkDownloadTask task;

	NoStorageDismissClickListener(final ApkDownloadTask apkdownloadtask) {
		super();
		task = apkdownloadtask;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}

package com.fenlalia.fanmeimei.base;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {
	final ApkDownloadTask task;

	DismissClickListener2(final ApkDownloadTask apkdownloadtask) {
		super();
		task = apkdownloadtask;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}

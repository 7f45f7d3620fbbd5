/*
 * Only button of the non-cancelable expired-version dialog. It dismisses that dialog and opens
 * UpdateManager's progress dialog, which starts the download.
 */
package com.fenlalia.fanmeimei.base;

import android.content.DialogInterface;

class ExpiredUpdateClickListener implements DialogInterface.OnClickListener{
    final UpdateManager updateManager;

    ExpiredUpdateClickListener(UpdateManager updateManager){
        this.updateManager = updateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        dialog.dismiss();
        // 显示下载对话框
        updateManager.showDownloadDialog();
    }
}

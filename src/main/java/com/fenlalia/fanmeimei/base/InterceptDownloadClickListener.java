/*
 * Cancel button of the download progress dialog. It dismisses the dialog and sets
 * isInterceptDownload on the shared UpdateManager. That button exists only when the update is not
 * expired.
 */
package com.fenlalia.fanmeimei.base;

import android.content.DialogInterface;

class InterceptDownloadClickListener implements DialogInterface.OnClickListener{
    final UpdateManager updateManager;

    InterceptDownloadClickListener(UpdateManager updateManager){
        this.updateManager = updateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        // 设置取消状态
        dialog.dismiss();
        updateManager.isInterceptDownload = true;
    }
}

/*
 * Negative button of the optional update prompt. It only dismisses the dialog, so no download
 * starts.
 */
package com.fenlalia.fanmeimei.base;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener{
    final UpdateManager updateManager;

    DismissClickListener(UpdateManager updateManager){
        this.updateManager = updateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        dialog.dismiss();
    }
}

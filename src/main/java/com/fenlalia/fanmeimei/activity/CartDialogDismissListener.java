/*
 * Serves as a dialog button listener with an empty click handler, so pressing it only closes the
 * dialog.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;

class CartDialogDismissListener implements DialogInterface.OnClickListener {
    final MyCartActivity activity;

    CartDialogDismissListener(MyCartActivity activity) {
        this.activity = activity;
    }

    /**
     * The empty body leaves cart state unchanged.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}

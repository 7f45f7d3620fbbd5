/*
 * Serves as a dialog button listener that does nothing on click, so the button only closes the
 * dialog.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;

class CartDialogCancelListener implements DialogInterface.OnClickListener {
    final MyCartActivity activity;

    CartDialogCancelListener(MyCartActivity activity) {
        this.activity = activity;
    }

    /**
     * The empty body performs no cart action.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}

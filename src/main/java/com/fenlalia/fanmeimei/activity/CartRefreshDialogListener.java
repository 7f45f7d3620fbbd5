/*
 * Asks the cart activity's handler for message 104 when the dialog button is pressed.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;

class CartRefreshDialogListener implements DialogInterface.OnClickListener {
    final MyCartActivity activity;

    CartRefreshDialogListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The handler acts on this later, on its own thread.
        activity.handler.sendEmptyMessage(104);
    }
}

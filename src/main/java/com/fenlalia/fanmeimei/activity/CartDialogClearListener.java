/*
 * Serves as a dialog button listener that calls the cart activity's submitCart when pressed.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;

class CartDialogClearListener implements DialogInterface.OnClickListener {
    final MyCartActivity activity;

    CartDialogClearListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The activity performs the cart request.
        activity.submitCart();

    }
}

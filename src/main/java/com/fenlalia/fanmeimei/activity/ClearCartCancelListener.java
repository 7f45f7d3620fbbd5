/*
 * Negative button of the clear-cart dialog; it does nothing, so pressing it only closes the dialog
 * without touching the cart.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;

class ClearCartCancelListener implements DialogInterface.OnClickListener {

    ClearCartCancelListener(final ClearCartClickListener clearCartClickListener) {
        super();
        owner = clearCartClickListener;
    }

    final ClearCartClickListener owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

/*
 * Positive button of the clear-cart confirmation dialog; it reaches the activity through the
 * owning ClearCartClickListener and posts empty message 105 to its handler.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;

class ClearCartConfirmListener implements DialogInterface.OnClickListener {

    ClearCartConfirmListener(final ClearCartClickListener clearCartClickListener) {
        super();
        owner = clearCartClickListener;
    }

    final ClearCartClickListener owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.handler.sendEmptyMessage(105);
    }
}

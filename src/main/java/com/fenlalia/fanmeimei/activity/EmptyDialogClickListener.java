/*
 * Dialog button listener that does nothing, so the button it is attached to triggers no action of
 * its own.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    EmptyDialogClickListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

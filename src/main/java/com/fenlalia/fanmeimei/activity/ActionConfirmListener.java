/*
 * Dialog button listener that, whichever button it is attached to, posts empty message 104 to the
 * food detail activity's handler.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;

class ActionConfirmListener implements DialogInterface.OnClickListener {
    ActionConfirmListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.handler.sendEmptyMessage(104);
    }
}

/*
 * Dialog button handler that finishes the pay activity whichever button was pressed, ignoring both
 * the dialog and the which argument.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final PayChooseActivity activity;
    FinishActivityClickListener(PayChooseActivity activity) {
        this.activity  = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}

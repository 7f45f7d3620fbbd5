/*
 * Closes the share popup on the detail screen if it is showing and hides the share icon. Nulling
 * the field means a later click finds no popup and does nothing.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final ActiveDetailActivity activity;

    DialogDismissClickListener(ActiveDetailActivity activeDetailActivity) {
        super();
        activity = activeDetailActivity;
    }

    public void onClick(View view)
    {
        if(activity.sharePopup != null && activity.sharePopup.isShowing())
        {
            activity.sharePopup.dismiss();
            activity.sharePopup = null;
            activity.shareIcon.setVisibility(View.INVISIBLE);
        }
    }
}

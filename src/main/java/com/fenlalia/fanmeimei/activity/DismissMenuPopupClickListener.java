/*
 * Closes menuWindow when it exists and is showing, nulls the field and hides menuIndicator; with
 * no window or a hidden one, the click has no effect.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class DismissMenuPopupClickListener implements View.OnClickListener {
    DismissMenuPopupClickListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(final View view) {

        if (activity.menuWindow != null && activity.menuWindow.isShowing()) {
            activity.menuWindow.dismiss();
            activity.menuWindow = null;
            activity.menuIndicator.setVisibility(View.INVISIBLE);
        }

    }
}

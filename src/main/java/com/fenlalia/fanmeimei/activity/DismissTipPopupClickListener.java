/*
 * Dismisses the tip popup; unlike the other dismiss listeners it has no null check, so popTip must
 * be set before this click.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class DismissTipPopupClickListener implements View.OnClickListener {
    DismissTipPopupClickListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(View view) {
        activity.popTip.dismiss();
    }
}

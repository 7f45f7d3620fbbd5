/*
 * Click handler that finishes the food detail activity, closing the screen it is attached to.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {
    CloseActivityClickListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

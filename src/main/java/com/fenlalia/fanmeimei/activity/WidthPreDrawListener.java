package com.fenlalia.fanmeimei.activity;

import android.view.ViewTreeObserver;

/**
 * Records the tip button width once. The isSoldOut field serves as the one-time flag here.
 */
class WidthPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    WidthPreDrawListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public boolean onPreDraw() {
        if (!activity.isSoldOut) {
            activity.tipViewOffsetX = activity.tipBtn.getWidth();
            activity.isSoldOut = true;
        }
        return true;
    }
}

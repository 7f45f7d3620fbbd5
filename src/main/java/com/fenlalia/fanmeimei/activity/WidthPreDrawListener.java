package com.fenlalia.fanmeimei.activity;

import android.view.ViewTreeObserver;

/**
 * Records the tip button width once. The isTipOffsetXMeasured field serves as the one-time flag here.
 */
class WidthPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    WidthPreDrawListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public boolean onPreDraw() {
        if (!activity.isTipOffsetXMeasured) {
            activity.tipViewOffsetX = activity.tipBtn.getWidth();
            activity.isTipOffsetXMeasured = true;
        }
        return true;
    }
}

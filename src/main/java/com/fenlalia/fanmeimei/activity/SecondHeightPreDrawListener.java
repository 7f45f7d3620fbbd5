/*
 * Pre-draw listener that copies menuBtn's height into menuBtnHeight; it stays registered, and
 * returning true lets every frame draw.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.ViewTreeObserver;

/**
 * Records the summary layout height once. isMenuBtnMeasured serves as the one-time flag.
 */
class SecondHeightPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    SecondHeightPreDrawListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public boolean onPreDraw() {
        if (!activity.isMenuBtnMeasured) {
            // getHeight returns 0 before layout has run; by the pre-draw pass it holds the
            // laid-out height.
            activity.menuBtnHeight = activity.menuBtn.getHeight();
            activity.isMenuBtnMeasured = true;
        }
        return true;
    }
}

/*
 * Pre-draw listener that stores detailLayout's height in tipViewOffsetY the first time it runs,
 * using isTipOffsetYMeasured so later frames skip it.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.ViewTreeObserver;

class HeightMeasureListener implements ViewTreeObserver.OnPreDrawListener {

    HeightMeasureListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public boolean onPreDraw() {
        if (!activity.isTipOffsetYMeasured) {
            activity.tipViewOffsetY = activity.detailLayout.getHeight();
            activity.isTipOffsetYMeasured = true;
        }
        // Returning true lets each frame draw.
        return true;
    }
}

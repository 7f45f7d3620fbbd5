/*
 * Sets listOffset to 0 before forwarding the event to gestureDetector, so the detector runs with
 * that value; returning true consumes every touch on the view.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.MotionEvent;
import android.view.View;

class ResetTouchListener implements View.OnTouchListener {

    ResetTouchListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.listOffset = 0;
        activity.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}

/*
 * Sets listOffset to 2, then passes the touch to the activity's shared gestureDetector and returns
 * true so the view consumes the event.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.MotionEvent;
import android.view.View;

class PinchTouchListener implements View.OnTouchListener {

    PinchTouchListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.listOffset = 2;
        activity.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}

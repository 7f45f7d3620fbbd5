/*
 * Touch listener that stores 3 in listOffset and then hands the event to gestureDetector,
 * returning true so the view never handles the touch itself.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.MotionEvent;
import android.view.View;

class SwipeTouchListener implements View.OnTouchListener {

    SwipeTouchListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.listOffset = 3;
        activity.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}

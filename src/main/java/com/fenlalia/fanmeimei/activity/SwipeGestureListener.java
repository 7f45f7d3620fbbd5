package com.fenlalia.fanmeimei.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Switches between the food panel and the activity panel on a fast vertical fling.
 */
class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HomeActivity activity;

    SwipeGestureListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    public boolean onDown(MotionEvent motionevent)
    {
        return super.onDown(motionevent);
    }

    public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        // These reads have no effect; the values are taken again below.
        motionevent.getY();
        motionevent1.getY();

        activity.flyStartPoint.x = motionevent.getX();
        activity.flyStartPoint.y = motionevent.getY();
        activity.flyEndPoint.x = motionevent1.getX();
        activity.flyEndPoint.y = motionevent1.getY();

        // a fast vertical swipe switches between the two panels
        if(Math.abs(activity.flyEndPoint.y - activity.flyStartPoint.y) > 100F && Math.abs(f1) > 1000F)
        {
            // showFoodPanel is not changed here, so the same branch repeats until something else
            // flips it.
            if(activity.showFoodPanel)
            {
                activity.foodPanel.startAnimation(activity.slideDownAnimation);
                activity.foodPanel.setVisibility(View.GONE);
                activity.activityPanel.startAnimation(activity.slideUpAnimation);
            } else
            {
                activity.activityPanel.startAnimation(activity.slideDownAnimation);
                activity.activityPanel.setVisibility(View.GONE);
                activity.foodPanel.startAnimation(activity.slideUpAnimation);
            }
        }

        // Returning true consumes every fling, including ones too short or slow to switch panels.
        return true;
    }

    public boolean onSingleTapUp(MotionEvent motionevent)
    {
        return super.onSingleTapUp(motionevent);
    }
}

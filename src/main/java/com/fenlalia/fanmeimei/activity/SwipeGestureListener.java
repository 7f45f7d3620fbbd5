/*
 * Turns vertical flings on the home screen into a switch between the food panel and the activity
 * panel. It records the fling's start and end points on the screen. A swipe that is long and fast
 * enough in either direction hides the current panel and animates the other one in.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HomeActivity activity;

    SwipeGestureListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    public boolean onDown(MotionEvent e)
    {
        return super.onDown(e);
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        e1.getY();
        e2.getY();

        // The points are kept on the activity rather than used only locally, so the screen can
        // read the last fling.
        activity.flyStartPoint.x = e1.getX();
        activity.flyStartPoint.y = e1.getY();
        activity.flyEndPoint.x = e2.getX();
        activity.flyEndPoint.y = e2.getY();

        // a fast vertical swipe switches between the two panels
        if(Math.abs(activity.flyEndPoint.y - activity.flyStartPoint.y) > 100F && Math.abs(velocityY) > 1000F)
        {
            // Example: y from 500 to 350 is 150, which is over 100, and a speed of -1500 is over
            // 1000 in size. That fling hides the food panel when showFoodPanel is true.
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

        // Every fling is reported as handled, even one too short or too slow to switch panels.
        return true;
    }

    public boolean onSingleTapUp(MotionEvent e)
    {
        return super.onSingleTapUp(e);
    }
}

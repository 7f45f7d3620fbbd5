/*
 * Hides the BaseActivity's menu button while the drawer is open and brings it back when the drawer
 * closes. It uses the slide animations the activity builds and shares.
 */
package com.fenlalia.fanmeimei.base;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class BaseDrawerListener implements DrawerLayout.DrawerListener{
    final BaseActivity activity;

    BaseDrawerListener(BaseActivity activity){
        this.activity = activity;
    }

    public void onDrawerClosed(View drawerView){
        activity.menuButton.startAnimation(activity.slideInAnimation);
        activity.menuButton.setVisibility(View.VISIBLE);
    }

    public void onDrawerOpened(View drawerView){
        activity.menuButton.startAnimation(activity.slideOutAnimation);
        activity.menuButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Only the fully opened and fully closed events matter, so slide progress and state changes
     * are ignored.
     */
    public void onDrawerSlide(View drawerView, float slideOffset){
    }

    public void onDrawerStateChanged(int newState){
    }
}

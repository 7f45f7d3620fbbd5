/*
 * Drawer listener that swaps the floating drawer button with the drawer. Opening the drawer hides
 * the button and closing it brings the button back. Slide and state changes are ignored.
 */
package com.fenlalia.fanmeimei.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerToggleListener implements DrawerLayout.DrawerListener {
    final MachineListActivity activity;

    DrawerToggleListener(MachineListActivity machineListActivity) {
        super();
        activity = machineListActivity;
    }

    public void onDrawerClosed(View view)
    {
        // The button reappears with the slide-out animation, while opening the drawer plays the
        // slide-in one.
        activity.drawerButton.startAnimation(activity.slideOutAnimation);
        activity.drawerButton.setVisibility(View.VISIBLE);
    }

    public void onDrawerOpened(View view)
    {
        activity.drawerButton.startAnimation(activity.slideInAnimation);
        activity.drawerButton.setVisibility(View.INVISIBLE);
    }

    public void onDrawerSlide(View view, float slideOffset)
    {
    }

    public void onDrawerStateChanged(int newState)
    {
    }
}

/*
 * Closes the machine list's drawers, but only when the drawer layout exists and is currently shown
 * on screen.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class DrawerCloseClickListener implements View.OnClickListener {
    final MachineListActivity activity;

    DrawerCloseClickListener(MachineListActivity machineListActivity) {
        super();
        activity = machineListActivity;
    }

    public void onClick(View view)
    {
        if(activity.getDrawerLayout() != null && activity.getDrawerLayout().isShown())
            activity.getDrawerLayout().closeDrawers();
    }
}

package com.fenlalia.fanmeimei.activity;

import android.view.View;

/**
 * Opens the side menu on click.
 */
class ActionClickListener implements View.OnClickListener {
    final MachineListActivity activity;

    ActionClickListener(MachineListActivity slimachineactivity) {
        super();
        activity = slimachineactivity;
    }

    public void onClick(View view)
    {
        activity.openMenu();
    }
}

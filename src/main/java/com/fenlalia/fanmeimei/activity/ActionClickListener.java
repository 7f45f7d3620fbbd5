/*
 * Click handler that asks the machine list screen to open its menu by calling its openMenu method.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final MachineListActivity activity;

    ActionClickListener(MachineListActivity machineListActivity) {
        super();
        activity = machineListActivity;
    }

    public void onClick(View view)
    {
        activity.openMenu();
    }
}

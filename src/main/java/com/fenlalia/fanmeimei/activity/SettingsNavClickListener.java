/*
 * Handles the settings entry in the machine list's drawer. It always opens the personal center,
 * even when no machine is selected, and closes the drawer 1.5 seconds later.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;

class SettingsNavClickListener implements View.OnClickListener {
    private final Context context;
    final MachineListActivity activity;

    SettingsNavClickListener(MachineListActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    public void onClick(View view)
    {
        activity.handler.postDelayed(new SettingsNavCloseDrawerTask(this), 1500L);
        Intent intent = new Intent(context, FragmentPersonalCenter.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // isSet true opens the settings mode. The login entry passes false for the same screen.
        intent.putExtra("isSet", true);
        activity.startActivity(intent);
    }
}

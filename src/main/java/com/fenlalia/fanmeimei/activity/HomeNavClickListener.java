package com.fenlalia.fanmeimei.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the home screen once a machine has been chosen, and closes the drawer after one second
 * either way.
 */
class HomeNavClickListener implements View.OnClickListener {
    private final Context context;
    final MachineListActivity activity;

    HomeNavClickListener(MachineListActivity machineListActivity, Context context) {
        super();
        activity = machineListActivity;
        this.context = context;
    }

    public void onClick(View view)
    {
        activity.handler.postDelayed(new HomeNavCloseDrawerTask(this), 1000L);
        // An empty or null machine id means no machine is selected, so a toast is shown instead.
        if(activity.machineId == null || activity.machineId.equals(""))
        {
            Toast.makeText(activity, "请选择一台售饭机！", Toast.LENGTH_SHORT).show();
            return;
        } else
        {
            Intent intent = new Intent(context, HomeActivity.class);
            // Reuses an existing home screen rather than stacking another.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return;
        }
    }
}

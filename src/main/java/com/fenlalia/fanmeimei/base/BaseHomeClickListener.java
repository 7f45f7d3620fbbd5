/*
 * Drawer home button for BaseActivity screens. It closes the drawer, then routes to the machine
 * list when no machine is chosen, or else opens HomeActivity with CLEAR_TOP.
 */
package com.fenlalia.fanmeimei.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.activity.MachineListActivity;

class BaseHomeClickListener implements View.OnClickListener{
    final BaseActivity activity;
    private final Context context;

    BaseHomeClickListener(BaseActivity activity, Context context){
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view){
        activity.drawerLayout.closeDrawers();
        // A null or empty machineId means no machine is chosen. Home is not opened; a toast shows
        // and the machine list opens instead.
        if (activity.machineId == null || activity.machineId.equals("")) {
            Toast.makeText(activity, "请选择一台售饭机！", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(
                    context, MachineListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else {
            // Example: if the context handed in is a HomeActivity, nothing starts and the click
            // has only closed the drawer.
            if (!context.getClass().equals(HomeActivity.class)) {
                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        }
    }
}

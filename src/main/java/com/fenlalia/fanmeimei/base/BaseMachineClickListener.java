/*
 * Closes the BaseActivity's drawer and opens the machine list. When the context handed in already
 * is a MachineListActivity, closing the drawer is all it does.
 */
package com.fenlalia.fanmeimei.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlalia.fanmeimei.activity.MachineListActivity;

class BaseMachineClickListener implements View.OnClickListener{
    final BaseActivity activity;
    private final Context context;

    BaseMachineClickListener(BaseActivity activity, Context context){
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view){
        activity.drawerLayout.closeDrawers();
        if (!context.getClass().equals(MachineListActivity.class)) {
            Intent intent = new Intent(context, MachineListActivity.class);
            // CLEAR_TOP reuses a machine list already in the task and drops the screens above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }
}

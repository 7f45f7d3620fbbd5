/*
 * Opens MachineListActivity from a NoTitleBaseActivity with CLEAR_TOP, so a machine list already
 * in the task comes back and the screens above it finish. Unlike the drawer handlers, it never
 * checks which screen is current.
 */
package com.fenlalia.fanmeimei.base;

import android.content.Intent;
import android.view.View;

import com.fenlalia.fanmeimei.activity.MachineListActivity;

class MachineListClickListener implements View.OnClickListener{
    final NoTitleBaseActivity activity;

    MachineListClickListener(NoTitleBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        Intent intent = new Intent(activity, MachineListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}

/*
 * Handles the cart entry in the machine list's navigation drawer. It opens the cart screen only
 * when a machine has been chosen; otherwise it shows a toast asking the user to choose one.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class CartNavClickListener implements View.OnClickListener {
    private final Context context;
    final MachineListActivity activity;

    CartNavClickListener(MachineListActivity machineListActivity, Context context) {
        super();
        activity = machineListActivity;
        this.context = context;
    }

    public void onClick(View view)
    {
        // The drawer is closed one second later through the screen's handler, whether or not the
        // cart opens.
        activity.handler.postDelayed(new CartNavCloseDrawerTask(this), 1000L);
        if(activity.machineId == null || activity.machineId.equals("")) {
            Toast.makeText(activity, "请选择一台售饭机！", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(context, MyCartActivity.class);
            // An open cart screen is brought forward.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }
}

/*
 * Drawer cart button for BaseActivity screens. It always closes the drawer first, then sends the
 * user to the machine list if no machine is chosen, or else to the cart screen.
 */
package com.fenlalia.fanmeimei.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.fenlalia.fanmeimei.activity.MachineListActivity;
import com.fenlalia.fanmeimei.activity.MyCartActivity;

class BaseCartClickListener implements View.OnClickListener {
    final BaseActivity activity;
    private final Context context;

    BaseCartClickListener(BaseActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.closeDrawers();
        // A null machineId and an empty one both count as "no machine chosen"; the user is shown a
        // toast and routed to pick one first.
        if (activity.machineId == null || activity.machineId.equals("")) {
            Toast.makeText(activity, "请选择一台售饭机！", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(
                    context, MachineListActivity.class);
            // CLEAR_TOP brings back a MachineListActivity already in the task and finishes the
            // screens above it, instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else {
            // Compares the runtime class of the context handed in, so that context must be the
            // current screen; on MyCartActivity the click only closes the drawer.
            if (!context.getClass().equals(MyCartActivity.class)) {
                Intent intent = new Intent(context, MyCartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        }
    }
}

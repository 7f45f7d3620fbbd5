/*
 * Handles the account entry in the machine list's drawer. It opens the login screen when no user
 * is signed in, or else the personal center in non-settings mode. The drawer is closed 1.5 seconds
 * later in both cases.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;

class LoginNavClickListener implements View.OnClickListener {
    private final Context context;
    final MachineListActivity activity;

    LoginNavClickListener(MachineListActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    public void onClick(View view)
    {
        activity.handler.postDelayed(new LoginNavCloseDrawerTask(this), 1500L);
        // An empty userId means no user is signed in.
        if(activity.userId.equals("")) {
            Intent intent = new Intent(context, FragmentLogin.class);
            activity.startActivity(intent);
        } else  {
            Intent intent = new Intent(context, FragmentPersonalCenter.class);
            intent.putExtra("isSet", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }
}

/*
 * Drawer user button for BaseActivity screens. After closing the drawer it opens the login screen
 * when no real user id is known, otherwise the personal center. It does neither when the context
 * handed in is already one of those two screens.
 */
package com.fenlalia.fanmeimei.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;

class BaseUserCenterClickListener implements View.OnClickListener {
    final BaseActivity activity;
    private final Context context;
    /**
     * Set again from the context on each click, so it always holds the class of the screen that
     * built this listener.
     */
    private Class currentClass;

    BaseUserCenterClickListener(BaseActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.closeDrawers();
        currentClass = context.getClass();
        Log.d("UserIdUserIdUserIdUserId", activity.userId);
        // Both checks must pass. On FragmentPersonalCenter or FragmentLogin the click only closes
        // the drawer.
        if (!currentClass.equals(FragmentPersonalCenter.class)
                && !FragmentLogin.class.equals(currentClass)) {
            // An empty userId, or one equal to the activity's uuid, counts as not signed in and
            // opens login without CLEAR_TOP. For example, with userId "" login opens; with any
            // other distinct id the personal center opens with isSet false.
            if (activity.userId.equals("")
                    || activity.userId
                    .equals(activity.uuid)) {
                Intent intent = new Intent(activity, FragmentLogin.class);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(context, FragmentPersonalCenter.class);
                intent.putExtra("isSet", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        }
    }
}

/*
 * User button for NoTitleBaseActivity screens. Without a user id it opens login. With one, it
 * opens the personal center with isSet false, or only closes the drawer when already on that
 * screen.
 */
package com.fenlalia.fanmeimei.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;

class UserCenterClickListener implements View.OnClickListener{
    final NoTitleBaseActivity activity;
    private final Context context;

    UserCenterClickListener(NoTitleBaseActivity activity, Context context){
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view){
        // Only an empty userId counts as not signed in; the login screen opens without CLEAR_TOP,
        // even from the personal center.
        if (activity.userId
                .equals("")) {
            Intent intent = new Intent(
                    activity, FragmentLogin.class);
            activity.startActivity(intent);
        } else {
            if (context.getClass().equals(FragmentPersonalCenter.class)) {
                activity.drawerLayout.closeDrawers();
            } else {
                Intent intent = new Intent(context, FragmentPersonalCenter.class);
                // isSet false here, while PersonalCenterClickListener passes true for the same
                // screen.
                intent.putExtra("isSet", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        }
    }
}

/*
 * Personal center button for NoTitleBaseActivity screens. On FragmentPersonalCenter it only closes
 * the drawer. Elsewhere it opens that screen with CLEAR_TOP and isSet true, without checking
 * whether a user is signed in.
 */
package com.fenlalia.fanmeimei.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;

class PersonalCenterClickListener implements View.OnClickListener{
    final NoTitleBaseActivity activity;
    private final Context context;

    PersonalCenterClickListener(NoTitleBaseActivity activity, Context context){
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view){
        if (context.getClass().equals(FragmentPersonalCenter.class)) {
            activity.drawerLayout.closeDrawers();
        } else {
            Intent intent = new Intent(context, FragmentPersonalCenter.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isSet", true);
            activity.startActivity(intent);
        }
    }
}

/*
 * Closes the BaseActivity's drawer and opens FragmentPersonalCenter with CLEAR_TOP. It does
 * nothing more when the context handed in is already that screen. No sign-in check is made.
 */
package com.fenlalia.fanmeimei.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;

class BasePersonalCenterClickListener implements View.OnClickListener{
    final BaseActivity activity;
    private final Context context;

    BasePersonalCenterClickListener(BaseActivity activity, Context context){
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view){
        activity.drawerLayout.closeDrawers();
        if (!context.getClass().equals(FragmentPersonalCenter.class)) {
            Intent intent = new Intent(context, FragmentPersonalCenter.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Passes isSet true; the user-center handlers open the same screen with false.
            intent.putExtra("isSet", true);
            activity.startActivity(intent);
        }
    }
}

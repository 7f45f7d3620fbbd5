/*
 * Click handler that closes every open drawer of its BaseActivity's DrawerLayout, whichever view
 * fired the click.
 */
package com.fenlalia.fanmeimei.base;

import android.view.View;

class BaseCloseDrawerClickListener implements View.OnClickListener{
    final BaseActivity activity;

    BaseCloseDrawerClickListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.drawerLayout.closeDrawers();
    }
}

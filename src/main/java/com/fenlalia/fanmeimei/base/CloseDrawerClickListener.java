/*
 * Click handler that closes every open drawer of its NoTitleBaseActivity's DrawerLayout, whichever
 * view fired the click.
 */
package com.fenlalia.fanmeimei.base;

import android.view.View;

class CloseDrawerClickListener implements View.OnClickListener{
    final NoTitleBaseActivity activity;

    CloseDrawerClickListener(NoTitleBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.drawerLayout.closeDrawers();
    }
}

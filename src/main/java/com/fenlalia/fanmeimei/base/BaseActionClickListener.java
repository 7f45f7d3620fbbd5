/*
 * Click handler that has its BaseActivity open the navigation drawer through openDrawer, whichever
 * view was clicked.
 */
package com.fenlalia.fanmeimei.base;

import android.view.View;

class BaseActionClickListener implements View.OnClickListener{
    final BaseActivity activity;

    BaseActionClickListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.openDrawer();
    }
}

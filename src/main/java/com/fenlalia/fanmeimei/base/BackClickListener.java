/*
 * Click handler that closes the hosting NoTitleBaseActivity by finishing it, whatever view fired
 * the click.
 */
package com.fenlalia.fanmeimei.base;

import android.view.View;

class BackClickListener implements View.OnClickListener{
    final NoTitleBaseActivity activity;

    BackClickListener(NoTitleBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.finish();
    }
}

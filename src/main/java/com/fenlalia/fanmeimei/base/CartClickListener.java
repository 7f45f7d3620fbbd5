/*
 * Cart button for NoTitleBaseActivity screens. On MyCartActivity itself it only closes the drawer;
 * elsewhere it opens MyCartActivity with CLEAR_TOP. Unlike BaseCartClickListener, it does not
 * check for a chosen machine.
 */
package com.fenlalia.fanmeimei.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlalia.fanmeimei.activity.MyCartActivity;

class CartClickListener implements View.OnClickListener{
    final NoTitleBaseActivity activity;
    private final Context context;

    CartClickListener(NoTitleBaseActivity activity, Context context){
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view){
        if (context.getClass().equals(MyCartActivity.class)) {
            activity.drawerLayout.closeDrawers();
        } else {
            Intent intent = new Intent(context, MyCartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }
}

package com.fenlalia.fanmeimei.base;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class NoTitleDrawerListener implements DrawerLayout.DrawerListener{
    final NoTitleBaseActivity activity;

    NoTitleDrawerListener(NoTitleBaseActivity activity){
        this.activity = activity;
    }

    public void onDrawerClosed(View drawerView){
        ((NoTitleBaseActivity) activity).menuButton.startAnimation(((NoTitleBaseActivity) activity).slideInAnimation);
        ((NoTitleBaseActivity) activity).menuButton.setVisibility(View.VISIBLE);
    }

    public void onDrawerOpened(View drawerView){
        ((NoTitleBaseActivity) activity).menuButton.startAnimation(((NoTitleBaseActivity) activity).slideOutAnimation);
        ((NoTitleBaseActivity) activity).menuButton.setVisibility(View.INVISIBLE);
    }

    public void onDrawerSlide(View drawerView, float slideOffset){
    }

    public void onDrawerStateChanged(int newState){
    }
}

package com.fenlalia.fanmeimei.base;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class BaseDrawerListener implements DrawerLayout.DrawerListener{
    final BaseActivity activity;

    BaseDrawerListener(BaseActivity activity){
        this.activity = activity;
    }

    public void onDrawerClosed(View drawerView){
        ((BaseActivity) activity).menuButton.startAnimation(((BaseActivity) activity).slideInAnimation);
        ((BaseActivity) activity).menuButton.setVisibility(View.VISIBLE);
    }

    public void onDrawerOpened(View drawerView){
        ((BaseActivity) activity).menuButton.startAnimation(((BaseActivity) activity).slideOutAnimation);
        ((BaseActivity) activity).menuButton.setVisibility(View.INVISIBLE);
    }

    public void onDrawerSlide(View drawerView, float slideOffset){
    }

    public void onDrawerStateChanged(int newState){
    }
}

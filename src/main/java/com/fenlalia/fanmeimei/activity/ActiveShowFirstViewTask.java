package com.fenlalia.fanmeimei.activity;

import android.view.View;

class ActiveShowFirstViewTask implements Runnable
{
    final ActiveDetailActivity activity;

    ActiveShowFirstViewTask(ActiveDetailActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void run()
    {
        activity.signUpIcon.setVisibility(View.VISIBLE);
    }
}

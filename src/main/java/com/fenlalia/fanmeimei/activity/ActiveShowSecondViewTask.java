package com.fenlalia.fanmeimei.activity;

import android.view.View;

class ActiveShowSecondViewTask implements Runnable
{ final ActiveDetailActivity activity;

    ActiveShowSecondViewTask(ActiveDetailActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void run()
    {
        activity.shareIcon.setVisibility(View.VISIBLE);
    }
}

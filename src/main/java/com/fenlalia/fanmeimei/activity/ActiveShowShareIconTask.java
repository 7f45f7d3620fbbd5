/*
 * Runnable that sets the detail activity's shareIcon to VISIBLE when run; it holds only the
 * activity reference.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class ActiveShowShareIconTask implements Runnable
{ final ActiveDetailActivity activity;

    ActiveShowShareIconTask(ActiveDetailActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void run()
    {
        activity.shareIcon.setVisibility(View.VISIBLE);
    }
}

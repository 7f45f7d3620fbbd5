/*
 * Runnable that sets the detail activity's signUpIcon to VISIBLE when run; it holds only the
 * activity reference.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class ActiveShowSignUpIconTask implements Runnable
{
    final ActiveDetailActivity activity;

    ActiveShowSignUpIconTask(ActiveDetailActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void run()
    {
        activity.signUpIcon.setVisibility(View.VISIBLE);
    }
}

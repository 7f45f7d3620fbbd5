/*
 * Reads bottomBar's height into activity.bottomBarHeight just before the first draw, when layout
 * has given views their real sizes. isLoaded keeps later draw passes from repeating the read.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.view.ViewTreeObserver;

class ActiveLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    final ActiveDetailActivity activity;

    ActiveLayoutPreDrawListener(ActiveDetailActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public boolean onPreDraw()
    {
        // 只在第一次绘制前读取高度
        if (!activity.isLoaded)
        {
            int backButtonHeight = activity.backButton.getHeight();
            Log.d("MyLog", backButtonHeight + "");


            activity.bottomBarHeight = activity.bottomBar.getHeight();

            activity.isLoaded = true;
        }
        // Returning true lets every draw pass go ahead.
        return true;
    }
}

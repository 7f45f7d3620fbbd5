/*
 * Measures the pay screen's title bar on the first pre-draw pass, when its height is known, and
 * stores that height plus 90dp converted to pixels in titleBarHeight.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.fenlalia.fanmeimei.util.Tools;

class PayChoosePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final PayChooseActivity activity;
    PayChoosePreDrawListener(PayChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {

        // titleBarMeasured makes the measurement happen once; returning true always lets the frame
        // draw.
        if (!activity.titleBarMeasured) {
            int height = activity.titleBar.getHeight();
            Log.d("MyLog", height + "");
            // 标题栏的高度加上90dp
            activity.titleBarHeight = Tools.dpToPx(90.0F, activity.getResources()) + activity.titleBar
                    .getHeight();
            activity.titleBarMeasured = true;
        }

        return true;
    }
}

/*
 * Handles a click by calling the activity's shareToPlatform with true and the Sina Weibo platform
 * name.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

import cn.sharesdk.sina.weibo.SinaWeibo;

class ActiveDetailShareListener implements View.OnClickListener {
    /**
     * Each click uses this reference.
     */
    final ActiveDetailActivity activity;

    ActiveDetailShareListener(ActiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.shareToPlatform(true,SinaWeibo.NAME);
                    }
}

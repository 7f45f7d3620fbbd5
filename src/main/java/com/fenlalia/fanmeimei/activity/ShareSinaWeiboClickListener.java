/*
 * Share button that calls the activity's shareFood with true and ShareSDK's Sina Weibo platform
 * name, leaving the sharing itself to shareFood.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

import cn.sharesdk.sina.weibo.SinaWeibo;

class ShareSinaWeiboClickListener implements View.OnClickListener {
    ShareSinaWeiboClickListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(View view) {
        activity.shareFood(true, SinaWeibo.NAME);
    }
}

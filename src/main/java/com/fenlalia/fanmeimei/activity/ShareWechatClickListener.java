/*
 * Share button that passes true and ShareSDK's WeChat platform name to the activity's shareFood,
 * which does the actual sharing.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

import cn.sharesdk.wechat.friends.Wechat;

class ShareWechatClickListener implements View.OnClickListener {
    ShareWechatClickListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(final View view) {
        activity.shareFood(true, Wechat.NAME);
    }
}

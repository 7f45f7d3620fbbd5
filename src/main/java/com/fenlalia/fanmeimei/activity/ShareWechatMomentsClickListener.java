/*
 * Share button for WeChat Moments: it calls shareFood on the activity with true and the
 * WechatMoments platform name from ShareSDK.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

import cn.sharesdk.wechat.moments.WechatMoments;

class ShareWechatMomentsClickListener implements View.OnClickListener {
    ShareWechatMomentsClickListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(View view) {
        activity.shareFood(true, WechatMoments.NAME);
    }
}

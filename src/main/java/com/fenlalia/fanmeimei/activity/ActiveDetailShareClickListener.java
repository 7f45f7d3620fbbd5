/*
 * Click handler that forwards a tap to the owning detail activity's shareToPlatform, always
 * passing true and the WeChat Moments platform name, whichever view was tapped.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

import cn.sharesdk.wechat.moments.WechatMoments;

class ActiveDetailShareClickListener implements View.OnClickListener {
    final ActiveDetailActivity activity;
    ActiveDetailShareClickListener(ActiveDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.shareToPlatform(true, WechatMoments.NAME);
    }
}

/*
 * Click handler that forwards a tap to the activity's share routine, passing true and the WeChat
 * friends platform name.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

import cn.sharesdk.wechat.friends.Wechat;

class ActiveDetailWechatShareListener implements android.view.View.OnClickListener {
	final ActiveDetailActivity activity;

	ActiveDetailWechatShareListener(ActiveDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.shareToPlatform(true, Wechat.NAME);
	}
}

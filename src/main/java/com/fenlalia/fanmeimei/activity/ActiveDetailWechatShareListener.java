package com.fenlalia.fanmeimei.activity;

import android.view.View;

import cn.sharesdk.wechat.friends.Wechat;

class ActiveDetailWechatShareListener implements android.view.View.OnClickListener {
	final ActiveDetailActivity outer;

	ActiveDetailWechatShareListener(ActiveDetailActivity activedetailactivity) {
		outer = activedetailactivity;
	}

	@Override
	public void onClick(View view) {
		outer.shareToPlatform(true, Wechat.NAME);
	}
}

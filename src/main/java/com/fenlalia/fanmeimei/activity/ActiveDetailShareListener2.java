package com.fenlalia.fanmeimei.activity;

import android.view.View;

import cn.sharesdk.wechat.friends.Wechat;

class ActiveDetailShareListener2 implements android.view.View.OnClickListener {
	final ActiveDetailActivity outer;

	ActiveDetailShareListener2(ActiveDetailActivity activedetailactivity) {
		outer = activedetailactivity;
	}

	@Override
	public void onClick(View view) {
		outer.shareToPlatform(true, Wechat.NAME);
	}
}

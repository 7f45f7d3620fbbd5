/*
 * Receives ShareSDK platform callbacks for third-party login and reports user-info results to the
 * login fragment as UIHandler messages: 5 on completion, 4 on error, 3 on cancel. Other action
 * types are only logged. On completion, the platform's stored user id, icon, name and token are
 * copied into the fragment's userInfo before message 5 is posted, so the fragment can read them
 * when it handles that message.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

 class ShareLoginListener implements PlatformActionListener {
	final FragmentLogin loginFragment;

	ShareLoginListener(FragmentLogin loginFragment) {
		this.loginFragment = loginFragment;
		
	}

	@Override
	public void onCancel(Platform platform, int action) {
		Log.d("test", "onCancel..........");
		// Only a cancelled user-info action is reported to the fragment, as message 3; other cancels are
		// only logged.
		if(action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(3, this.loginFragment);
		}
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		if(action == Platform.ACTION_USER_INFOR) {
			this.loginFragment.userInfo.setOpenId(platform.getDb().getUserId());
			this.loginFragment.userInfo.setHeadImageUrl(platform.getDb().getUserIcon());
			this.loginFragment.userInfo.setNickName(platform.getDb().getUserName());
			// The platform token is what goes into the union id field.
			this.loginFragment.userInfo.setUnionId(platform.getDb().getToken());
			Log.d("test", "WXInfo=== " + this.loginFragment.userInfo.getNickName() + " url= " + this.loginFragment.userInfo.getHeadImageUrl() + " openid= " + this.loginFragment.userInfo.getOpenId() + " uid= " 
					+ this.loginFragment.userInfo.getUnionId());
			UIHandler.sendEmptyMessage(5, this.loginFragment);
		}

		System.out.println(res);
		Log.d("test", "onComplete..........");
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		if(action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(4, this.loginFragment);
		}

		// The stack trace is printed for every action, including ones not reported to the
		// fragment.
		t.printStackTrace();
		Log.d("test", "onError..........");
	}
}

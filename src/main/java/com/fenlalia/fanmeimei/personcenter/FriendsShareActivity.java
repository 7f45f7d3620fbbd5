/*
 * Shares the app through ShareSDK's one-click dialog to Weibo, WeChat or WeChat Moments, or copies
 * the download link to the clipboard. Each share button calls share with its platform name. The
 * copy button copies on every click, but shows its toast only when isDoubleClick finds no accepted
 * click in the last five seconds.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.share.OnekeyShare;

public class FriendsShareActivity extends BaseActivity implements View.OnClickListener {

	private String titleText = "";
	private String contentText = "";
	private String linkText = "";
	private ClipboardManager clipboardManager;// 剪贴板
	private long lastClickTime;

	
	private void bindShareButtons() {
		
		findViewById(R.id.share_weibo).setOnClickListener(this);
		findViewById(R.id.share_wechat).setOnClickListener(this);
		findViewById(R.id.share_wechat_moment).setOnClickListener(this);
		findViewById(R.id.share_link).setOnClickListener(this);
	}

	/**
	 * Builds a new OnekeyShare on each click with a fixed title, image and link. Only Weibo gets
	 * the download address inside its text; the WeChat variants carry the link only through
	 * setUrl.
	 */
	private void share(boolean silent, String platform) {
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		oks.setDialogMode();
		oks.disableSSOWhenAuthorize();
		oks.setTitle(getResources().getString(R.string.fmm_friend));
		oks.setPlatform(platform);
		if (platform.equals(SinaWeibo.NAME)) {//微博
			oks.setText("饭美美-执着于爱的味道最令人怀恋-吃饭美美哒！ \n"+"下载地址：http://download.mealapp.example/app");
		} else {//微信
			oks.setText("饭美美-执着于爱的味道最令人怀恋-吃饭美美哒！");
		}
		oks.setImageUrl(
				"https://cdn.mealapp.example/image/app_icon/120");
		oks.setUrl("http://download.mealapp.example/app");

		// 启动分享GUI
		oks.show(this);
	}
	
	/**
	 * The window is measured from the last accepted click, because lastClickTime moves only when
	 * the check fails. Example: clicks at 0 s, 3 s and 6 s give false, true, false. The first
	 * click passes because lastClickTime starts at 0.
	 */
	private boolean isDoubleClick() {
		boolean isDouble = false;
		long curClickTime = System.currentTimeMillis();
		long interval = curClickTime - lastClickTime;
		if (0 < interval && interval < 5*1000) {// 5s
			isDouble = true;
		} else {
			lastClickTime = curClickTime;
		}
		return isDouble;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share_weibo:
			share(true, SinaWeibo.NAME);
			break;
		case R.id.share_wechat:
			share(true, Wechat.NAME);
			break;
		case R.id.share_wechat_moment:
			share(true, WechatMoments.NAME);
			break;
		//复制链接
		case R.id.share_link:
			// The link is copied on every click; the double-click check only suppresses the
			// repeated toast.
			clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			ClipData clipData = ClipData.newPlainText("kkk", "http://download.mealapp.example/app");  
			clipboardManager.setPrimaryClip(clipData);  
			if(!isDoubleClick()){
				Toast.makeText(FriendsShareActivity.this, R.string.copy_link_success, Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.view_friends_share);
		addActivity(this);
		setTitleRes(R.string.friends_share_label);
		bindShareButtons();
		
	}

	
}

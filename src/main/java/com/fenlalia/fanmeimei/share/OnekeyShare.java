/*
 * Collects share content through setters and then shares it through ShareSDK to one named
 * platform. show either shares at once or first asks for confirmation in an AlertDialog. This
 * object receives the result and reports it with a toast. Call setPlatform and the content setters
 * before show, because share reads the platform name and the accumulated params at that moment.
 */
package com.fenlalia.fanmeimei.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

/**
 * 一键分享：收集分享内容，在编辑框中确认后分享到指定平台，并提示分享结果。
 */
public class OnekeyShare implements PlatformActionListener {

	/**
	 * Set only by show. share and the three result callbacks all use it, so nothing works before
	 * show.
	 */
	private Context context;
	/**
	 * Each setter writes into this one ShareParams, so values accumulate until shared.
	 */
	private Platform.ShareParams params = new Platform.ShareParams();
	private String platform;
	/**
	 * Once set by setDialogMode it stays on for the life of this object.
	 */
	private boolean dialogMode;
	/**
	 * Stays false unless disableSSOWhenAuthorize was called. share passes it to SSOSetting.
	 */
	private boolean disableSSO;

	public void setDialogMode() {
		dialogMode = true;
	}

	public void disableSSOWhenAuthorize() {
		disableSSO = true;
	}

	public void setTitle(String title) {
		params.setTitle(title);
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setText(String text) {
		params.setText(text);
	}

	public void setImagePath(String imagePath) {
		params.setImagePath(imagePath);
	}

	public void setImageUrl(String imageUrl) {
		params.setImageUrl(imageUrl);
	}

	public void setUrl(String url) {
		params.setUrl(url);
	}

	// 编辑框模式下在平台的编辑框中确认后分享，否则直接分享
	public void show(Context context) {
		this.context = context;
		if (!dialogMode) {
			share();
			return;
		}
		// The dialog title is the platform name, and the message previews the text and url stored
		// in params.
		new AlertDialog.Builder(context).setTitle(platform)
				.setMessage(params.get("text") + "\n" + params.get("url"))
				.setPositiveButton("分享", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						share();
					}
				}).setNegativeButton("取消", null).show();
	}

	private void share() {
		// Looks up the platform by the name given to setPlatform, using the context from show.
		Platform p = ShareSDK.getPlatform(context, platform);
		p.SSOSetting(disableSSO);
		// Registering this object routes the result to onComplete, onError or onCancel, and each
		// shows one toast.
		p.setPlatformActionListener(this);
		p.share(params);
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCancel(Platform platform, int action) {
		Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
	}
}

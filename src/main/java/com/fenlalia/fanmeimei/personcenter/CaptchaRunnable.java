package com.fenlalia.fanmeimei.personcenter;

import com.fenlalia.fanmeimei.R;

/**
 * 轮播缓存中的PicB图片
 */
class CaptchaRunnable implements Runnable {

	final ForgotPasswordActivity activity;

	CaptchaRunnable(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if (activity.captchaBitmaps == null || activity.captchaBitmaps.size() == 0) {
			return;
		}
		if (activity.retryCount > activity.captchaBitmaps.size() - 1) {
			activity.retryCount = 0;
		}
		if (activity.captchaBitmaps.get(activity.retryCount) != null) {
			activity.captchaImageView.setImageBitmap(activity.captchaBitmaps.get(activity.retryCount));
		} else {
			activity.captchaImageView.setBackgroundResource(R.drawable.test_bg);
		}
		activity.retryCount++;
		activity.handler.sendEmptyMessage(1999);
	}
}

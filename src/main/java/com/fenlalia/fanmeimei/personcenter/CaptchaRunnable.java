/*
 * Each run shows one cached slide bitmap in the forgot-password screen and advances the shared
 * slideIndex.
 */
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
		// There is nothing to show without cached bitmaps, so no message is sent either.
		if (activity.slideBitmaps == null || activity.slideBitmaps.size() == 0) {
			return;
		}
		// Wraps the index back to 0 once it passes the last bitmap. With three bitmaps the order
		// is 0, 1, 2, 0, and so on.
		if (activity.slideIndex > activity.slideBitmaps.size() - 1) {
			activity.slideIndex = 0;
		}
		if (activity.slideBitmaps.get(activity.slideIndex) != null) {
			activity.slideImageView.setImageBitmap(activity.slideBitmaps.get(activity.slideIndex));
		} else {
			// A null entry shows the fallback drawable as the background instead.
			activity.slideImageView.setBackgroundResource(R.drawable.test_bg);
		}
		activity.slideIndex++;
		activity.handler.sendEmptyMessage(1999);
	}
}

/*
 * Shows the current banner bitmap in the header image, advances the index, and posts message 1999
 * to the UI handler. With a null or empty banner list it posts nothing.
 */
package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.R;

/**
 * @ClassName: HomeBannerRunnable 
 * @Description: 自动轮播banner
 *
 */
class HomeBannerRunnable implements Runnable {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeBannerRunnable(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void run() {
		if (homeActivity.bannerImages != null
				&& homeActivity.bannerImages.size() != 0) {
			// Wraps back to 0 once the index passes the last image; for example, with 3 images,
			// index 3 shows image 0.
			if (homeActivity.bannerIndex > homeActivity.bannerImages.size() - 1) {
				homeActivity.bannerIndex = 0;
			}

			if (homeActivity.bannerImages.get(homeActivity.bannerIndex) != null) {
				homeActivity.headerImage
						.setImageBitmap(homeActivity.bannerImages.get(homeActivity.bannerIndex));
			} else {
				// A null entry falls back to the bundled banner3 background.
				homeActivity.headerImage
						.setBackgroundResource(R.drawable.banner3);
			}

			homeActivity.bannerIndex++;
			homeActivity.uiHandler.sendEmptyMessage(1999);
		}
	}
}

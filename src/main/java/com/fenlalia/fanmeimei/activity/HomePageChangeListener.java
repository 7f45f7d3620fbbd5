/*
 * Keeps the home banner in step with the pager: each scroll step redraws bannerContainer when it
 * exists, and a page selection updates the colour bar.
 */
package com.fenlalia.fanmeimei.activity;

import android.support.v4.view.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomePageChangeListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (homeActivity.bannerContainer != null) {
			homeActivity.bannerContainer.invalidate();
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Passes position minus one, so page 1 maps to bar index 0, with false as the second
		// argument.
		homeActivity.updateColorBar(position - 1, false);
	}
}

/*
 * Keeps HelpActivity.currentPage equal to the selected page, which HelpFlingListener reads. It
 * also sets button visibility per page: the start button shows only on page 2, and the skip button
 * is made visible on page 1.
 */
package com.fenlalia.fanmeimei.activity;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

class HelpPageChangeListener implements ViewPager.OnPageChangeListener {

	/**
	 * HelpActivity
	 */
	final HelpActivity helpActivity;

	HelpPageChangeListener(final HelpActivity helpActivity) {
		this.helpActivity = helpActivity;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {

	}
	
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		// Only logs the scroll position, offset and pixel offset.
		Log.d("MyLog", "arg0 " + arg0 + "  arg1  " + arg1 + "  arg2  " + arg2);
	}
	
	@Override
	public void onPageSelected(int position) {
		helpActivity.currentPage = position;
		switch (helpActivity.currentPage) {
		case 0:
			
			helpActivity.startButton.setVisibility(View.GONE);
			break;
		case 1:
			
			helpActivity.startButton.setVisibility(View.GONE);
			helpActivity.skipButton.setVisibility(View.VISIBLE);
			break;
		case 2:
			
			helpActivity.startButton.setVisibility(View.GONE);
			helpActivity.startButton.setVisibility(View.VISIBLE);
			break;

		// Pages past index 2 leave the buttons as they were.
		default:
			break;
		}
	}
}

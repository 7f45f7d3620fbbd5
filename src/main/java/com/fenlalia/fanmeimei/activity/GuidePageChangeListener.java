/*
 * Watches the guide pager and, once scrolling reaches page index 2, starts the given intent with
 * isMachineFirst set to true and finishes the guide.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

	/**
	 * GuidePager
	 */
	final GuidePager guidePager;

	private final Intent intent;

	GuidePageChangeListener(final GuidePager guidePager, Intent intent) {
		this.guidePager = guidePager;
		this.intent = intent;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// onPageScrolled fires repeatedly. Clearing showGuide after the first start blocks a
		// second start while the activity finishes, and any other position sets the flag back to
		// true.
		if (position == 2 && guidePager.showGuide) {
			intent.putExtra("isMachineFirst", true);
			guidePager.startActivity(intent);
			guidePager.showGuide = false;
			guidePager.finish();
		} else {
			guidePager.showGuide = true;
		}
	}

	@Override
	public void onPageSelected(int position) {

	}
}

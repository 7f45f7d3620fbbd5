/*
 * Forwards every page event to the caller's listener, which may be null, unchanged. It then jumps
 * off the two edge copies once a swipe settles. The jump waits for SCROLL_STATE_IDLE so the swipe
 * animation ends first, and it uses no animation so the switch to the matching real page cannot be
 * seen. With 3 real pages the count is 5: resting on 4 jumps to 1, resting on 0 jumps to 3.
 */
package com.fenlalia.fanmeimei.widget;

import android.support.v4.view.ViewPager;

class CyclePageChangeListener implements ViewPager.OnPageChangeListener {
	final CycleViewPager pager;
	private ViewPager.OnPageChangeListener listener;

	public CyclePageChangeListener(CycleViewPager pager, ViewPager.OnPageChangeListener listener) {
		this.pager = pager;
		this.listener = listener;
	}

	/**
	 * Last position reported by onPageSelected, in outer terms from 0 to n+1.
	 */
	private int currentPage;

	@Override
	public void onPageScrollStateChanged(int state) {
		if (this.listener != null)
			this.listener.onPageScrollStateChanged(state);

		if (state == ViewPager.SCROLL_STATE_IDLE) {
			if (this.currentPage == pager.adapter.getCount() - 1) {
				pager.setCurrentItem(1, false);
			} else if (this.currentPage == 0) {
				pager.setCurrentItem(pager.adapter.getCount() - 2, false);
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (this.listener != null)
			this.listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		this.currentPage = position;
		if (this.listener != null)
			this.listener.onPageSelected(position);
	}
}

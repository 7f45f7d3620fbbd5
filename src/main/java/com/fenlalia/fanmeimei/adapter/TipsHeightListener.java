/*
 * Pre-draw hook that records the right tip panel's measured height into the adapter once.
 * FoodListViewpagerAdapter uses that single value to place either panel.
 */
package com.fenlalia.fanmeimei.adapter;

import android.view.ViewTreeObserver;

/**
 * 
 * @ClassName: TipsHeightListener
 * @Description: 这是一个view的ViewTreeObserver的监听，只监听高度
 * 
 */
class TipsHeightListener implements ViewTreeObserver.OnPreDrawListener {

	
	final FoodListViewpagerAdapter adapter;

	TipsHeightListener(FoodListViewpagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onPreDraw() {

		if (!adapter.tipsMeasured) {
			adapter.tipsHeight = adapter.rightTipLayout.getMeasuredHeight();
			adapter.tipsMeasured = true;
		}
		// Always true, so every draw goes ahead even after the height has been stored.
		return true;
	}

}

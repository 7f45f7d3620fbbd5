/*
 * Pre-draw hook that stores the measured height of the adapter's most recently built page into
 * itemHeight once. It then keeps returning true, so every draw proceeds.
 */
package com.fenlalia.fanmeimei.adapter;

import android.view.ViewTreeObserver;

/**
 * 
 * @ClassName: ItemHeightListener
 * @Description: 这是一个ViewTreeObserver的监听，兼听高度
 * 
 */
class ItemHeightListener implements ViewTreeObserver.OnPreDrawListener {

	final FoodListViewpagerAdapter adapter;

	ItemHeightListener(FoodListViewpagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onPreDraw() {
	
		if (!adapter.itemMeasured) {
	
			adapter.itemHeight = adapter.itemView.getMeasuredHeight();
	
			adapter.itemMeasured = true;
		}
		return true;
	}

}

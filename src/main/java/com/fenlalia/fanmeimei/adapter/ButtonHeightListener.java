/*
 * Pre-draw hook that copies the measured height and bottom padding of the adapter's cartButton
 * into shared adapter fields once, then keeps letting every draw proceed.
 */
package com.fenlalia.fanmeimei.adapter;

import android.view.ViewTreeObserver;

/**
 * 
 * @ClassName: ButtonHeightListener
 * @Description: 这是一个ViewTreeObserver的监听，兼听高度
 * 
 */
class ButtonHeightListener implements ViewTreeObserver.OnPreDrawListener {

	final FoodListViewpagerAdapter adapter;

	ButtonHeightListener(FoodListViewpagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onPreDraw() {
		// The flag lives on the adapter, so only the first button to pre-draw is measured, and
		// every later page's tip placement reuses those two values.
		if (!adapter.buttonMeasured) {
			adapter.buttonHeight = adapter.cartButton.getMeasuredHeight();
			adapter.buttonPaddingBottom = adapter.cartButton.getPaddingBottom();
			adapter.buttonMeasured = true;
		}

		// Returning true lets the draw go ahead; the listener stays registered but does nothing
		// once the flag is set.
		return true;
	}

}

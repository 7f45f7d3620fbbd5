/*
 * Computes the activity's bottomLayoutHeight once, just before the first draw, when the cart
 * button already has its laid-out height.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.fenlalia.fanmeimei.util.Tools;

/**Measures the layout once before drawing*/
class FoodDetailPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	// Activity
	final FoodDetailActivity activity;

	// Simple constructor with an activity
	FoodDetailPreDrawListener(FoodDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		if (!activity.isBottomLayoutMeasured) {
			int height = activity.addFoodToCartBtn.getHeight();
			Log.d("MyLog", "" + height);
			// The height is Tools.dpToPx(60f) plus twice the button height. For example, if that
			// call gives 120 and the button is 96 px tall, the result is 312.
			activity.bottomLayoutHeight = Tools.dpToPx(60f, activity.getResources())
					+ activity.addFoodToCartBtn.getHeight() * 2;

			activity.isBottomLayoutMeasured = true;
		}

		return true;
	}
}

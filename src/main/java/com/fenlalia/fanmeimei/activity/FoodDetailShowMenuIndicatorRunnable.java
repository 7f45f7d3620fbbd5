/*
 * When run, makes the activity's menu indicator visible and changes no other state.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

/** Shows the menu indicator */
class FoodDetailShowMenuIndicatorRunnable implements Runnable {
	// Activity 
	final FoodDetailActivity activity;

	// Constructor
	FoodDetailShowMenuIndicatorRunnable(FoodDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.menuIndicator.setVisibility(View.VISIBLE);
	}
}

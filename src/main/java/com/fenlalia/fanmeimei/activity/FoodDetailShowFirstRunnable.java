package com.fenlalia.fanmeimei.activity;

import android.view.View;

/** Shows the cart indicator*/
class FoodDetailShowFirstRunnable implements Runnable {
	// Activity
	final FoodDetailActivity activity;

	// Simple constructor with an activity
	FoodDetailShowFirstRunnable(FoodDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		// This only makes the cart indicator visible. Nothing here hides it again.
		activity.cartIndicator.setVisibility(View.VISIBLE);
	}
}

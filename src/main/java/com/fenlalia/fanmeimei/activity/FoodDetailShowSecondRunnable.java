package com.fenlalia.fanmeimei.activity;

import android.view.View;

/**Shows the cart indicator*/
class FoodDetailShowSecondRunnable implements Runnable {
	// Activity
	final FoodDetailActivity activity;

	// Constructor with an activity
	FoodDetailShowSecondRunnable(FoodDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		// This only makes the cart indicator visible. Nothing here hides it again.
		activity.cartIndicator.setVisibility(View.VISIBLE);
	}

}

/*
 * Forwards every touch on its view to HomeActivity's foodPager, so swipes there move the food
 * pager; the pager's dispatch result decides whether the touch is consumed.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.MotionEvent;
import android.view.View;

class HomeLeftDispatchTouchListener implements View.OnTouchListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeLeftDispatchTouchListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return homeActivity.foodPager.dispatchTouchEvent(event);
	}
}

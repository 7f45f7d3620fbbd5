/*
 * Sets showFoodPanel to true before feeding the touch to the home gesture detector, so any panel
 * switch it starts goes that way. It always consumes the touch.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.MotionEvent;
import android.view.View;

class HomeTouchDownListener implements View.OnTouchListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeTouchDownListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		homeActivity.showFoodPanel = true;
		homeActivity.gestureDetector.onTouchEvent(event);
		return true;
	}
}

/*
 * Sets showFoodPanel to false before passing the touch to the home gesture detector, so a panel
 * switch it starts goes that way. It always consumes the touch.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.MotionEvent;
import android.view.View;

class HomeTouchUpListener implements View.OnTouchListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeTouchUpListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		homeActivity.showFoodPanel = false;
		homeActivity.gestureDetector.onTouchEvent(event);
		return true;
	}
}

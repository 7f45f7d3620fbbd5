/*
 * Forwards every touch on its view to HomeActivity's activityPager, so swipes there move the
 * activity pager; the pager's dispatch result decides whether the touch is consumed.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.MotionEvent;
import android.view.View;

class HomeRightDispatchTouchListener implements View.OnTouchListener {

	
	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;
	
	HomeRightDispatchTouchListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return homeActivity.activityPager.dispatchTouchEvent(event);
	}
}

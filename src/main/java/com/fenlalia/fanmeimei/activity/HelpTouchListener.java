/*
 * Passes every touch on the view to HelpActivity's gesture detector, so flings reach its listener;
 * the detector's result decides whether the touch is consumed.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.MotionEvent;
import android.view.View;

class HelpTouchListener implements View.OnTouchListener {

	/**
	 * HelpActivity
	 */
	final HelpActivity helpActivity;

	HelpTouchListener(final HelpActivity helpActivity) {
		this.helpActivity = helpActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return helpActivity.gestureDetector.onTouchEvent(event);
	}
}

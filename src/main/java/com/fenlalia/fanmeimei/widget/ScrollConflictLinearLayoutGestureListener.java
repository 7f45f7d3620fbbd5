package com.fenlalia.fanmeimei.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tells the layout to take over a gesture once it moves more horizontally than vertically.
 */
class ScrollConflictLinearLayoutGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ScrollConflictLinearLayout layout;

	ScrollConflictLinearLayoutGestureListener(ScrollConflictLinearLayout layout) {
		this.layout = layout;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// distanceX and distanceY are the movement since the previous scroll event, not since the
		// down. A tie, such as 5 and 5, returns false.
		return Math.abs(distanceX) > Math.abs(distanceY);
	}
}

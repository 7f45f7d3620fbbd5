package com.fenlalia.fanmeimei.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tells the scroll view to take over a gesture once it moves more vertically than horizontally.
 */
class ScrollConflictScrollViewGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ScrollConflictScrollView scrollView;

	ScrollConflictScrollViewGestureListener(ScrollConflictScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// Only the latest step is weighed, not the whole gesture. Equal movement, such as 3 and 3,
		// does not take over.
		return Math.abs(distanceY) > Math.abs(distanceX);
	}
}

/*
 * A LinearLayout that takes over a touch stream only when its own intercept logic and a gesture
 * detector both agree, with fading edges switched off.
 */
package com.fenlalia.fanmeimei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * @Description 解决手势滑动和滚动冲突的布局。
 */
public class ScrollConflictLinearLayout extends LinearLayout {

	private GestureDetector gestureDetector;

	public ScrollConflictLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupGestureDetector();
	}

	private void setupGestureDetector() {
		gestureDetector = new GestureDetector(getContext(), new ScrollConflictLinearLayoutGestureListener(this));
		setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// With && the detector only sees events that super already wants to intercept, and the
		// layout intercepts only when the detector also returns true.
		return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
	}
}

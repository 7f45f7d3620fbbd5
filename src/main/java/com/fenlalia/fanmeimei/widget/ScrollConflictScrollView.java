/*
 * A ScrollView that intercepts touches only when its normal scroll logic and a gesture detector
 * both agree, with fading edges switched off.
 */
package com.fenlalia.fanmeimei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollConflictScrollView extends ScrollView {

	private GestureDetector gestureDetector;

	public ScrollConflictScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupGestureDetector();
	}

	private void setupGestureDetector() {
		gestureDetector = new GestureDetector(getContext(), new ScrollConflictScrollViewGestureListener(this));
		// A length of 0 stops the faded edge being drawn at the top and bottom while scrolling.
		setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// & evaluates both: the detector sees every event and can veto what super would intercept.
		return super.onInterceptTouchEvent(ev) & gestureDetector.onTouchEvent(ev);
	}
}

/*
 * A ViewPager whose adapter is always wrapped in CycleAdapter and whose page listener is always
 * wrapped in CyclePageChangeListener. Together they add an edge copy at each end and jump back to
 * the real page when a swipe settles there. The listener reads the wrapped count through the
 * package-visible adapter field. When a nested parent is set, every touch step asks that parent
 * not to intercept, so the parent does not take the pager's horizontal drags.
 */
package com.fenlalia.fanmeimei.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * 支持首尾循环的ViewPager.
 */
public class CycleViewPager extends ViewPager {

	/**
	 * Null until setAdapter; CyclePageChangeListener reads its count, n+2, through this field.
	 */
	CycleAdapter adapter;
	PointF downPoint = new PointF();
	PointF lastPoint = new PointF();
	private ViewGroup nestedParent;

	public CycleViewPager(Context context) {
		super(context);
		// Installs the wrapping listener even with no caller listener, so the edge jumps work from
		// the start.
		setOnPageChangeListener(null);
	}

	public CycleViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPageChangeListener(null);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (nestedParent != null) {
			Log.e("MyLog", "dispatchTouch........");
			// Repeated on every event and at every stage of dispatch, since a parent may reset the
			// request between gestures.
			nestedParent.requestDisallowInterceptTouchEvent(true);
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				Log.e("MyLog", "ondispetch Move........");
				return super.dispatchTouchEvent(event);
			}
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (nestedParent != null) {
			Log.e("MyLog", "onInterceptTouch........");
			nestedParent.requestDisallowInterceptTouchEvent(true);
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				Log.e("MyLog", "onintercept Move........");
				return super.onInterceptTouchEvent(event);
			}
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (nestedParent != null) {
			Log.e("MyLog", "onTouch........");
			nestedParent.requestDisallowInterceptTouchEvent(true);
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				Log.e("MyLog", "onTouch Move........");
				// MOVE events go on to the ViewPager's own onTouchEvent, so the page follows the finger.
				return super.onTouchEvent(event);
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		// Each call makes a new wrapper, which registers another observer on the given adapter.
		this.adapter = new CycleAdapter(this, adapter);
		super.setAdapter(this.adapter);
		// 设置当前页，第一页和最后一页显示的数据实际是另一页的数据。
		setCurrentItem(1);
	}

	/**
	 * Passing null ends the requests to the parent.
	 */
	public void setNestedParent(ViewGroup nestedParent) {
		this.nestedParent = nestedParent;
	}

	/**
	 * The caller's listener gets the outer positions, including the edge copies 0 and n+1, not the
	 * inner adapter's indexes.
	 */
	@Override
	public void setOnPageChangeListener(final OnPageChangeListener listener) {
		// 滑动时处理跳转。
		super.setOnPageChangeListener(new CyclePageChangeListener(this, listener));

	}
}

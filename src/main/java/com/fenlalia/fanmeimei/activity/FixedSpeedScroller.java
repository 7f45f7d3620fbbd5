/*
 * Scroller that gives every scroll one fixed duration, 2000 ms unless setScrollDuration changes
 * it. attachToPager installs it into a ViewPager by reflection on the private mScroller field, so
 * the pager's page turns run at that speed.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class FixedSpeedScroller extends Scroller {

	/**
	 * HelpActivity
	 */
	final HelpActivity helpActivity;
	private int mDuration = 2000;

	public FixedSpeedScroller(HelpActivity helpActivity, Context context) {
		super(context);
		this.helpActivity = helpActivity;
	}

	public void setScrollDuration(int duration) {
		this.mDuration = duration;
	}

	public void attachToPager(ViewPager viewPager) {
		try {
			Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			scrollerField.set(viewPager, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, mDuration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// The duration argument is replaced by mDuration, so callers asking for a given length
		// still get the fixed one.
		super.startScroll(startX, startY, dx, dy, this.mDuration);
	}
}

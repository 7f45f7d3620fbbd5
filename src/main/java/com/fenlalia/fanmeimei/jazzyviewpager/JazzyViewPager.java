package com.fenlalia.fanmeimei.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * ViewPager that remembers the object its adapter registered for each position, so the page view
 * of a position can be found again.
 */
public class JazzyViewPager extends ViewPager {

	/**
	 * Entries are only added or overwritten, never removed, so a position keeps its last object.
	 */
	private HashMap<Integer, Object> objs = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context) {
		super(context);
	}

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setObjectForPosition(Object obj, int position) {
		objs.put(Integer.valueOf(position), obj);
	}

	// 按位置找到页卡的View
	public View findViewFromObject(int position) {
		// Null when no object was registered for this position.
		Object o = objs.get(Integer.valueOf(position));
		if (o == null) {
			return null;
		}
		PagerAdapter a = getAdapter();
		View v;
		// Also null when the page view for the object is not currently a child of the pager.
		for (int i = 0; i < getChildCount(); i++) {
			v = getChildAt(i);
			if (a.isViewFromObject(v, o)) {
				return v;
			}
		}
		return null;
	}
}

/*
 * Pager adapter over GuidePager's pages list. Each page's key object is its position, and
 * isViewFromObject finds the view by parsing that key back into an index.
 */
package com.fenlalia.fanmeimei.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GuidePagerAdapter extends PagerAdapter {
	
	/**
	 * GuidePager
	 */
	final GuidePager guidePager;

	GuidePagerAdapter(GuidePager guidePager) {
		this.guidePager = guidePager;
	}

	@Override
	public void destroyItem(ViewGroup view, int position, Object object) {
		if (position == 1) {
			guidePager.pages = null;
		} else {
			view.removeView(guidePager.pages.get(position));
		}
	}

	@Override
	public int getCount() {
		// A null list reports zero pages.
		if (guidePager.pages == null) {
			return 0;
		} else {
			return guidePager.pages.size();
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(guidePager.pages.get(position));
		// The boxed Integer position is the key; isViewFromObject relies on its toString being the
		// index, so key 2 maps to pages.get(2).
		return position;
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == guidePager.pages.get(Integer.parseInt(object.toString()));
	}
}

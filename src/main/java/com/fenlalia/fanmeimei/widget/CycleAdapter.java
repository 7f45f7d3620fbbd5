/*
 * Wraps a PagerAdapter with one extra page at each end so CycleViewPager can loop. The outer count
 * is n+2, and outer positions map to inner ones: 0 shows the last real page, n+1 shows the first,
 * and the rest shift down by one. An observer on the inner adapter passes its data changes on to
 * this wrapper.
 */
package com.fenlalia.fanmeimei.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class CycleAdapter extends PagerAdapter {
	final CycleViewPager pager;
	private PagerAdapter adapter;

	public CycleAdapter(CycleViewPager pager, PagerAdapter adapter) {
		this.pager = pager;
		this.adapter = adapter;
		this.adapter.registerDataSetObserver(new AdapterDataObserver(this));
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// For n = 3, outer positions 0..4 map to inner 2, 0, 1, 2, 0; the same mapping as
		// instantiateItem, so each page is destroyed under the index it was made with.
		position = position == 0 ? adapter.getCount() - 1 : (position == adapter.getCount() + 1 ? 0 : position - 1);
		this.adapter.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {
		return this.adapter.getCount() + 2;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// 判断是否是特殊的position, 若是，则设置一个特殊的position。
		position = position == 0 ? adapter.getCount() - 1 : (position == adapter.getCount() + 1 ? 0 : position - 1);
		return adapter.instantiateItem(container, position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Page objects come from the inner adapter, so it alone can match them to views.
		return adapter.isViewFromObject(view, object);
	}
}

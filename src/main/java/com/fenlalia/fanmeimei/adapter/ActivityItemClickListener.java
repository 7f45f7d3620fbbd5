/*
 * Click listener for one home activity page that passes the clicked view, plus the position fixed
 * at construction, to the adapter's itemClickListener.
 */
package com.fenlalia.fanmeimei.adapter;

import android.view.View;

/**
 * 
 * @ClassName: ActivityItemClickListener
 * 
 */
class ActivityItemClickListener implements View.OnClickListener {

	final HomeActivityViewpagerAdapter adapter;

	private final int position;

	ActivityItemClickListener(HomeActivityViewpagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// The callback is read from the adapter when the click happens, not when the page is
		// built, so it must be set by then.
		adapter.itemClickListener.onItemClick(view, position);
	}

}

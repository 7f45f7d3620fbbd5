package com.fenlalia.fanmeimei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * A FragmentPagerAdapter that reports a page count of zero and returns null for every position, so
 * a pager using it has no pages to show.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

	@Override
	public int getCount() {
		
		return 0;
	}

	@Override
	public Fragment getItem(int position) {
		
		return null;
	}

	protected FragmentAdapter() {
		super(null);
	}

}

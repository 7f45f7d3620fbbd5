/*
 * Pager adapter over a caller-built list of views. Pages are never inflated here: instantiateItem
 * adds the view at that position to the pager and returns the same view, so the identity test in
 * isViewFromObject matches.
 */
package com.fenlalia.fanmeimei.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

/**
 * 
 * @ClassName: HelpViewPagerAdapter
 * @Description: 帮助引导的ViewPager的adapter
 * 
 */
public class HelpViewPagerAdapter extends PagerAdapter {

	// 界面列表
	private ArrayList<View> views;

	public HelpViewPagerAdapter(ArrayList<View> views) {

		this.views = views;
	}


	/**
	 * Uses the overloads that take a View container, cast to ViewPager, and removes the page by
	 * position rather than by the object passed in.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public int getCount() {
		
		return views.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {

		((ViewPager) container).addView(views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		return view == object;
	}

}

/*
 * Receives the clicked page view and its pager position from the listeners
 * HomeActivityViewpagerAdapter attaches to each page.
 */
package com.fenlalia.fanmeimei.adapter;

import android.view.View;

/**
 * 
 * @ClassName: ActivityItemClickCallback
 * @Description: 点击首页活动的ViewPager的监听
 * 
 */
public interface ActivityItemClickCallback {
	public void onItemClick(View v, int position);
}

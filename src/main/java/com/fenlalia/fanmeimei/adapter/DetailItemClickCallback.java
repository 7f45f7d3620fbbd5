package com.fenlalia.fanmeimei.adapter;

import android.view.View;

/**
 * 
 * @Package com.fenlalia.fanmeimei.adapter
 * @File DetailItemClickCallback.java
 * @Description 为viewpager添加item的监听接口
 * 
 */
public interface DetailItemClickCallback {
	/**
	 * Position is the pager page index that was tapped.
	 */
	public void onItemClick(View v, int position);
}

/*
 * Receives the tapped food page view and its pager position from FoodItemClickListener.
 */
package com.fenlalia.fanmeimei.adapter;

import android.view.View;

/**
 * 
 * @ClassName: FoodItemClickCallback
 * @Description: 点击菜品列表的viewpager的监听
 * 
 */
public interface FoodItemClickCallback {
	public void onFoodItemClick(View v, int position);
}

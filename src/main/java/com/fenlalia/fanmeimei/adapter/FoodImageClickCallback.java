package com.fenlalia.fanmeimei.adapter;

import android.graphics.drawable.Drawable;

/**
 * 
 * @ClassName: FoodImageClickCallback
 * @Description: 菜品加入购物车的监听
 * 
 */
public interface FoodImageClickCallback {
	/**
	 * startLocation holds the button's screen x and y. The last argument is the food list index.
	 */
	public void onImageClick(Drawable drawable, int[] startLocation, int position);
}

/*
 * Add-to-cart tap handler for one food list page. It drops taps that Tools.isRapidClick1s reports
 * as too quick, then gives the adapter's imageClickListener the cart button's drawable, its screen
 * position and the page position.
 */
package com.fenlalia.fanmeimei.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenlalia.fanmeimei.util.Tools;

/**
 * 
 * @ClassName: FoodImageClickListener
 * @Description: 这是菜品列表的加入购物车的按钮的监听
 * 
 */
class FoodImageClickListener implements View.OnClickListener {

	final FoodListViewpagerAdapter adapter;

	private final int position;

	FoodImageClickListener(FoodListViewpagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
	
		// The rapid-click check runs before the null check, so it is consulted even when no
		// callback is set.
		if (!Tools.isRapidClick1s()) {
	
			// With no imageClickListener the tap is ignored rather than failing.
			if (adapter.imageClickListener != null) {
				int[] startLocation = new int[2];
				// getLocationOnScreen fills index 0 with x and index 1 with y, in screen pixels.
				adapter.cartButton.getLocationOnScreen(startLocation);// 获取组件当前位置

				Drawable drawable = adapter.cartButton.getDrawable();

				adapter.imageClickListener.onImageClick(drawable,
						startLocation, position);
			}
		}

	}
}

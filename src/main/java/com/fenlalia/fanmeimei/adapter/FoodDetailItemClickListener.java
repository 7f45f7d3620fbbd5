/*
 * Click listener for one detail page that passes the clicked view and the position fixed at
 * construction to the adapter's itemClickListener.
 */
package com.fenlalia.fanmeimei.adapter;

import android.view.View;

/**
 * 
 * @ClassName: FoodDetailItemClickListener
 * @Description: 菜品详情页的子页卡的点击事件
 * 
 */
class FoodDetailItemClickListener implements View.OnClickListener {

	final FoodDeatilViewpagerAdapter adapter;

	private final int position;

	FoodDetailItemClickListener(FoodDeatilViewpagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// The callback is read from the adapter at click time, so one assigned after the page was
		// built is still used.
		adapter.itemClickListener.onItemClick(view, position);
	}

}

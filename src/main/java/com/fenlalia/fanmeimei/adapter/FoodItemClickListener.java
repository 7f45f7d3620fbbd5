/*
 * Whole-page click listener for the food list pager. It passes the tapped view and the position
 * captured at construction to the adapter's itemClickListener, which is read at click time.
 */
package com.fenlalia.fanmeimei.adapter;

import android.view.View;

/**
 * 
 * @ClassName: FoodItemClickListener
 * 
 */
class FoodItemClickListener implements View.OnClickListener {

	final FoodListViewpagerAdapter adapter;

	private final int position;

	FoodItemClickListener(FoodListViewpagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		adapter.itemClickListener.onFoodItemClick(view, position);
	}

}

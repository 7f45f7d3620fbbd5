package com.fenlalia.fanmeimei.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Views of one meal row, including the edit and delete buttons.
 */
class FoodViewHolder2 {
		TextView titleText;
		TextView priceText;
		TextView countText;
		TextView statusText;
		TextView dateText;
		ImageButton editButton;
		ImageButton deleteButton;
		View container;
		final CartFoodListAdapter adapter;

		FoodViewHolder2(CartFoodListAdapter adapter) {
			this.adapter = adapter;
		}
	}

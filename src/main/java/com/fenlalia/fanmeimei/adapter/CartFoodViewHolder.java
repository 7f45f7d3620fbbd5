package com.fenlalia.fanmeimei.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Views of one meal row, including the decrease and increase buttons and the delete text.
 */
class CartFoodViewHolder {
		TextView titleText;
		TextView zeroPointText;
		TextView countText;
		TextView deleteText;
		TextView priceText;
		ImageButton decreaseButton;
		ImageButton increaseButton;
		View container;
		final CartFoodListAdapter adapter;

		/**
		 * Only the back reference is set here. The adapter fills every view field after inflating
		 * the row; until then they are null.
		 */
		CartFoodViewHolder(CartFoodListAdapter adapter) {
			this.adapter = adapter;
		}
	}

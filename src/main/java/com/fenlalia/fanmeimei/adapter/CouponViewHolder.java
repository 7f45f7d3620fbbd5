/*
 * Holds the price, name, content, validity and two image views of one coupon row for reuse by
 * CouponAdapter.getView.
 */
package com.fenlalia.fanmeimei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class CouponViewHolder{
		TextView priceText;
		TextView nameText;
		TextView contentText;
		TextView validityText;
		ImageView backgroundImage;
		ImageView badgeImage;
		final CouponAdapter adapter;

		public CouponViewHolder(CouponAdapter adapter) {
			this.adapter = adapter;
		}
	}

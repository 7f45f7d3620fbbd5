/*
 * Caches the views of one item_order row for OrderAdapter, which stores it as the row's tag and
 * fills it on each bind.
 */
package com.fenlalia.fanmeimei.adapter;

import android.widget.ListView;
import android.widget.TextView;

class OrderViewHolder {
	TextView titleText;
	ListView foodList;
	TextView macText;
	TextView locationText;
	TextView dateRangeText;
	TextView timeText;

	final OrderAdapter owner;

	OrderViewHolder(OrderAdapter owner) {
		this.owner = owner;
	}
}

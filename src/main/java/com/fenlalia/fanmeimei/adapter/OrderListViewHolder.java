/*
 * Holds the dish list, checkbox, time and order-number views of one order row for
 * OrderListAdapter.getView to rebind.
 */
package com.fenlalia.fanmeimei.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.fenlalia.fanmeimei.widget.ListViewForScrollView;

class OrderListViewHolder {
		ListViewForScrollView foodList;
		public CheckBox checkBox;
		TextView timeText;
		TextView orderNoText;
		final OrderListAdapter adapter;

		OrderListViewHolder(OrderListAdapter adapter) {
			this.adapter = adapter;
		}
	}

/*
 * Keeps OrderListAdapter.selectedOrderIds in step with a row's checkbox, using the position stored
 * as the checkbox tag. Checking the last unchecked order posts message 56 to the adapter's
 * handler, and unchecking the last checked order posts message 55.
 */
package com.fenlalia.fanmeimei.adapter;

import android.util.Log;
import android.widget.CompoundButton;

class OrderListCheckListener implements CompoundButton.OnCheckedChangeListener {

		final OrderListAdapter adapter;

		OrderListCheckListener(OrderListAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			int position = (Integer) buttonView.getTag();
			Log.d("MyLog", "Select " + position);
			if (isChecked) {
				// The contains check stops an id being added twice.
				if (!adapter.selectedOrderIds.contains(adapter.orders.get(position).getOrderId())) {
					adapter.selectedOrderIds.add(adapter.orders.get(position).getOrderId());
				}
				if (adapter.selectedOrderIds.size() == adapter.orders.size()) {
					adapter.handler.sendEmptyMessage(56);
				}
			} else {
				adapter.selectedOrderIds.remove(adapter.orders.get(position).getOrderId());
				if (adapter.selectedOrderIds.size() == 0) {
					adapter.handler.sendEmptyMessage(55);
				}
			}
		}
		
	}

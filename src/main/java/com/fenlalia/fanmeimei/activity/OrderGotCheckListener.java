/*
 * Select-all checkbox listener for the OrderGot screen. It copies the box state into the adapter's
 * allSelected flag before calling the adapter's selectAll.
 */
package com.fenlalia.fanmeimei.activity;

import android.widget.CompoundButton;

class OrderGotCheckListener implements CompoundButton.OnCheckedChangeListener {
	final OrderGotActivity activity;

	OrderGotCheckListener(OrderGotActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.orderAdapter.allSelected = isChecked;
		activity.orderAdapter.selectAll();
	}
}

package com.fenlalia.fanmeimei.activity;

import android.widget.CompoundButton;

/**
 * Copies the select-all box state into the adapter's allSelected flag, then has the adapter refresh
 * its selection.
 */
class OrderDisableCheckListener implements CompoundButton.OnCheckedChangeListener {
	final OrderDisableActivity activity;

	OrderDisableCheckListener(OrderDisableActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.orderAdapter.allSelected = isChecked;
		activity.orderAdapter.updateSelection();
	}

}

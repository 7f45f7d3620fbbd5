package com.fenlalia.fanmeimei.activity;

import android.widget.CompoundButton;

/**
 * Copies the select-all state into the adapter and has it refresh its selection.
 */
class OrderGotCheckListener implements CompoundButton.OnCheckedChangeListener {
	final OrderGotActivity outer;

	OrderGotCheckListener(OrderGotActivity activity) {
		outer = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		outer.orderAdapter.allSelected = isChecked;
		outer.orderAdapter.selectAll();
	}
}

package com.fenlalia.fanmeimei.activity;

import android.widget.CompoundButton;

/**
 * Copies the select-all state into the adapter and has it refresh its selection.
 */
class OrderGotCheckListener implements CompoundButton.OnCheckedChangeListener {
	final OrderGotActivity outer;

	OrderGotCheckListener(OrderGotActivity ordergotactivity) {
		outer = ordergotactivity;
	}

	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		outer.orderAdapter.allSelected = flag;
		outer.orderAdapter.selectAll();
	}
}

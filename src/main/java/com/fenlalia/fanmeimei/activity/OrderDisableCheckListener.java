package com.fenlalia.fanmeimei.activity;

import android.widget.CompoundButton;

/**
 * Copies the select-all box state into the adapter's allSelected flag, then has the adapter refresh
 * its selection.
 */
class OrderDisableCheckListener implements CompoundButton.OnCheckedChangeListener {
	final OrderDisableActivity outer;

	OrderDisableCheckListener(OrderDisableActivity activity) {
		super();
		outer = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		outer.orderAdapter.allSelected = isChecked;
		outer.orderAdapter.updateSelection();
	}

}

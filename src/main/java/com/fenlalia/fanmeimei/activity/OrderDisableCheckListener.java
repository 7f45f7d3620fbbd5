package com.fenlalia.fanmeimei.activity;

import android.widget.CompoundButton;

/**
 * Copies the select-all box state into the adapter's allSelected flag, then has the adapter refresh
 * its selection.
 */
class OrderDisableCheckListener implements CompoundButton.OnCheckedChangeListener {
	final OrderDisableActivity outer;

	OrderDisableCheckListener(OrderDisableActivity orderdisableactivity) {
		super();
		outer = orderdisableactivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		outer.orderAdapter.allSelected = flag;
		outer.orderAdapter.updateSelection();
	}

}

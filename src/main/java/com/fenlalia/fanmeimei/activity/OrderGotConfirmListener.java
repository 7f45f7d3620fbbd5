package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;
import android.util.Log;

class OrderGotConfirmListener implements DialogInterface.OnClickListener {
	final OrderGotDeleteClickListener outer;

	OrderGotConfirmListener(
			OrderGotDeleteClickListener listener) {
		outer = listener;
	}

	/**
	 * orderStatus is "2" when all loaded orders are selected and "1" otherwise. It is decided
	 * before the removal loop changes the size of orders.
	 */
	public void onClick(DialogInterface dialog, int which) {

		if (outer.outer.orderAdapter.selectedOrderIds.size() == outer.outer.orders
				.size()) {
			outer.outer.orderStatus = "2";
		} else {
			outer.outer.orderStatus = "1";
		}
		for (int j = 0; j < outer.outer.orders.size(); j++) {
			for (String str : outer.outer.orderAdapter.selectedOrderIds) {
				if (str.equals(outer.outer.orders.get(j).getOrderId())) {
					outer.outer.orders.remove(j--);
					break;
				}
			}
		}
		outer.outer.orderAdapter.notifyDataSetChanged();
		Log.e("MyLog", "&&&&&& " + outer.outer.orderAdapter.selectedOrderIds.toString());
		// selectedIds is kept until the handler receives 999 after the server confirms the delete.
		if (outer.outer.orderAdapter.selectedOrderIds.size() != 0) {
			OrderGotActivity.deleteSelectedOrders(outer.outer, outer.outer.orderStatus);
		}
	}
}

package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;
import android.util.Log;


class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final DeleteOrderClickListener outer;

	ConfirmDeleteListener(DeleteOrderClickListener deleteOrderClickListener) {
		outer = deleteOrderClickListener;
	}

	/**
	 * orderStatus is "2" when every loaded order is selected and "1" otherwise. It must be
	 * computed before the loop below, because removals shrink orders.
	 */
	public void onClick(DialogInterface dialog, int which) {

		if (outer.outer.orderAdapter.selectedOrderIds.size() == outer.outer.orders
				.size()) {
			outer.outer.orderStatus = "2";
		} else {
			outer.outer.orderStatus = "1";
		}
		// Selected orders are removed from the local list by orderId before the server request is
		// made.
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
		// selectedIds is not cleared here; that happens when the handler receives 999.
		if (outer.outer.orderAdapter.selectedOrderIds.size() != 0) {
			OrderDisableActivity.deleteSelectedOrders(outer.outer, outer.outer.orderStatus);
		}
	}
}

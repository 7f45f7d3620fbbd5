/*
 * Positive-button handler for the OrderGot delete dialog. It picks a status string, removes the
 * selected orders from the activity's list, redraws, and then asks OrderGotActivity to send the
 * deletion.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;
import android.util.Log;

class OrderGotConfirmListener implements DialogInterface.OnClickListener {
	final OrderGotDeleteClickListener listener;

	OrderGotConfirmListener(
			OrderGotDeleteClickListener listener) {
		this.listener = listener;
	}

	public void onClick(DialogInterface dialog, int which) {

		// The status is "2" when the selection covers every listed order and "1" otherwise.
		if (listener.activity.orderAdapter.selectedOrderIds.size() == listener.activity.orders
				.size()) {
			listener.activity.orderStatus = "2";
		} else {
			listener.activity.orderStatus = "1";
		}
		for (int j = 0; j < listener.activity.orders.size(); j++) {
			for (String str : listener.activity.orderAdapter.selectedOrderIds) {
				if (str.equals(listener.activity.orders.get(j).getOrderId())) {
					// j-- offsets j++, so the order that shifts into slot j is checked too. For
					// example, two adjacent selected orders at index 1 and 2 are both removed.
					listener.activity.orders.remove(j--);
					break;
				}
			}
		}
		listener.activity.orderAdapter.notifyDataSetChanged();
		Log.e("MyLog", "&&&&&& " + listener.activity.orderAdapter.selectedOrderIds.toString());
		if (listener.activity.orderAdapter.selectedOrderIds.size() != 0) {
			OrderGotActivity.deleteSelectedOrders(listener.activity, listener.activity.orderStatus);
		}
	}
}

/*
 * Positive-button handler for the delete-orders dialog. It picks a status string, removes the
 * selected orders from the activity's list, redraws, and then has the activity send the deletion.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.DialogInterface;
import android.util.Log;


class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final DeleteOrderClickListener listener;

	ConfirmDeleteListener(DeleteOrderClickListener deleteOrderClickListener) {
		listener = deleteOrderClickListener;
	}

	public void onClick(DialogInterface dialog, int which) {

		// The status is "2" when every listed order is selected and "1" otherwise; it is passed on
		// to deleteSelectedOrders below.
		if (listener.activity.orderAdapter.selectedOrderIds.size() == listener.activity.orders
				.size()) {
			listener.activity.orderStatus = "2";
		} else {
			listener.activity.orderStatus = "1";
		}
		for (int j = 0; j < listener.activity.orders.size(); j++) {
			for (String str : listener.activity.orderAdapter.selectedOrderIds) {
				if (str.equals(listener.activity.orders.get(j).getOrderId())) {
					// j-- cancels the loop's j++, so the order that slides into slot j is checked
					// next. For example, removing index 2 of 5 re-examines the new index 2.
					listener.activity.orders.remove(j--);
					break;
				}
			}
		}
		listener.activity.orderAdapter.notifyDataSetChanged();
		Log.e("MyLog", "&&&&&& " + listener.activity.orderAdapter.selectedOrderIds.toString());
		// The selected ids are not cleared here, so they are still available to build the delete
		// request.
		if (listener.activity.orderAdapter.selectedOrderIds.size() != 0) {
			OrderDisableActivity.deleteSelectedOrders(listener.activity, listener.activity.orderStatus);
		}
	}
}

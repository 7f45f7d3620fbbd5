/*
 * Delete-button handler. When at least one order is selected, it shows a confirm dialog whose
 * buttons go to CancelDeleteListener and ConfirmDeleteListener; both receive this listener so they
 * can reach the activity.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class DeleteOrderClickListener implements android.view.View.OnClickListener {

	final OrderDisableActivity activity;

	DeleteOrderClickListener(OrderDisableActivity orderDisableActivity) {
		activity = orderDisableActivity;
	}

	public void onClick(View view) {
		if (activity.orderAdapter.selectedOrderIds.size() != 0) {
			(new android.app.AlertDialog.Builder(activity))
					.setTitle("是否删除所选订单？")
					.setNegativeButton("取消", new CancelDeleteListener(this))
					.setPositiveButton("确定", new ConfirmDeleteListener(this))
					.show();
		}
	}
}

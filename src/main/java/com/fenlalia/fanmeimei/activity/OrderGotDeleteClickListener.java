/*
 * Delete-button handler for the OrderGot screen. Only when some order is selected, it opens a
 * confirm dialog wired to OrderGotCancelListener and OrderGotConfirmListener, each given this
 * listener.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class OrderGotDeleteClickListener implements android.view.View.OnClickListener {

	final OrderGotActivity activity;

	OrderGotDeleteClickListener(OrderGotActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if (activity.orderAdapter.selectedOrderIds.size() != 0) {
			(new android.app.AlertDialog.Builder(activity))
					.setTitle("是否删除所选订单？")
					.setNegativeButton("取消", new OrderGotCancelListener(this))
					.setPositiveButton("确定",
							new OrderGotConfirmListener(this)).show();
		}
	}
}

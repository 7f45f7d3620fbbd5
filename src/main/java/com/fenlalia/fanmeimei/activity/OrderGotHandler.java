/*
 * Main-thread message handler for the OrderGot screen. Codes 55 and 56 sync the select-all box and
 * the delete button label, 100 redraws the list, and 999 resets the selection and reloads after a
 * delete.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class OrderGotHandler extends Handler {
	final OrderGotActivity activity;

	OrderGotHandler(OrderGotActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 55:// 取消全选
			if (activity.selectAllBox.isChecked()) {
				activity.selectAllBox.setChecked(false);
			}
			activity.deleteButton.setText("删除");
			break;
		case 56:// 全选
			if (!activity.selectAllBox.isChecked()) {
				activity.selectAllBox.setChecked(true);
			}
			activity.deleteButton.setText("清空");
			break;
		case 100:// 获取订单列表
			// This only redraws, because OrderGotListListener has already appended the new orders
			// before sending 100.
			activity.orderAdapter.notifyDataSetChanged();
			break;
		case 999:
			activity.orderAdapter.selectedOrderIds.clear();
			activity.orders.clear();
			activity.orderAdapter.allSelected = false;
			// The list is cleared before loadOrders, because the list listener appends with
			// addAll.
			activity.loadOrders();
			Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}

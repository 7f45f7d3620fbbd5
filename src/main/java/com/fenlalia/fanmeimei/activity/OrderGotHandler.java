package com.fenlalia.fanmeimei.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class OrderGotHandler extends Handler {
	final OrderGotActivity outer;

	OrderGotHandler(OrderGotActivity activity) {
		outer = activity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 55:// 取消全选
			if (outer.selectAllBox.isChecked()) {
				outer.selectAllBox.setChecked(false);
			}
			outer.deleteButton.setText("删除");
			break;
		case 56:// 全选
			if (!outer.selectAllBox.isChecked()) {
				outer.selectAllBox.setChecked(true);
			}
			outer.deleteButton.setText("清空");
			break;
		// OrderGotListListener has already appended the orders, so code 100 only redraws.
		case 100:// 获取订单列表
			outer.orderAdapter.notifyDataSetChanged();
			break;
		// Selection and list are cleared before loadOrders, so the reloaded orders are appended to
		// an empty list.
		case 999:
			outer.orderAdapter.selectedOrderIds.clear();
			outer.orders.clear();
			outer.orderAdapter.allSelected = false;
			outer.loadOrders();
			Toast.makeText(outer, "删除成功", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}

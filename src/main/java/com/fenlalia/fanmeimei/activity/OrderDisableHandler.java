package com.fenlalia.fanmeimei.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenlalia.fanmeimei.entity.DetailFoodListBean;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;

import java.util.List;

/**
 * Handles codes 55 and 56 (select-all state), 100 (orders loaded) and 999 (delete succeeded) for
 * the disabled-order screen.
 */
class OrderDisableHandler extends Handler {
	final OrderDisableActivity activity;

	OrderDisableHandler(OrderDisableActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	public void handleMessage(Message message) {
		switch (message.what) {
		// The isChecked guards mean setChecked only runs when the box state actually changes.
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
		// Each food item is numbered orderNo-index before display. For example, order "A" with
		// three items gives. New orders are appended to the existing list, not
		// swapped in.
		case 100:// 获取订单列表
			List<OrderDetailBean> newOrder = (List<OrderDetailBean>) message.obj;
			List<DetailFoodListBean> newFoodList = null;
			for (OrderDetailBean order : newOrder) { // 菜品编号：订单号-序号
				newFoodList = order.getFoodList();
				for (int i = 0; i < newFoodList.size(); i++) {
					order.getFoodList().get(i).setNo(
							order.getOrderNo() + "-" + i);
				}
			}
			activity.orders.addAll(newOrder);
			activity.orderAdapter.notifyDataSetChanged();
			break;
		// Selection and the local list are cleared before reloading. That way the reload's code
		// 100 appends to an empty list rather than duplicating orders.
		case 999:
			activity.orderAdapter.selectedOrderIds.clear();
			activity.orders.clear();
			activity.orderAdapter.allSelected = false;
			activity.loadDisabledOrders();
			Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}

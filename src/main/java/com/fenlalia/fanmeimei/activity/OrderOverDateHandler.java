package com.fenlalia.fanmeimei.activity;

import android.os.Handler;
import android.os.Message;

import com.fenlalia.fanmeimei.entity.DetailFoodListBean;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.List;

class OrderOverDateHandler extends Handler {
	final OrderOverDateFragment fragment;
	/**
	 * Holds the food list of the order currently being numbered; it is reassigned for each order.
	 */
	private List<DetailFoodListBean> foodList;

	OrderOverDateHandler(OrderOverDateFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressWarnings("unchecked")
	public void handleMessage(Message message) {
		switch (message.what) {
		// Food items are numbered orderNo-index, e.g., and orders are appended. The
		// progress dialog is closed here, not by the listener.
		case 100:// 过期订单
			List<OrderDetailBean> newOrder = (List<OrderDetailBean>) message.obj;
			for (OrderDetailBean order : newOrder) { // 菜品编号：订单号-序号
				foodList = order.getFoodList();
				for (int i = 0; i < foodList.size(); i++) {
					order.getFoodList().get(i).setNo(
							order.getOrderNo() + "-" + i);
				}
			}
			fragment.orders.addAll(newOrder);
			fragment.orderAdapter.notifyDataSetChanged();
			Tools.dismissProgressDialog();
			break;
		// Code 11 only closes the progress dialog.
		case 11:
			Tools.dismissProgressDialog();
			break;
		}
	}
}

/*
 * Main-thread handler that fills the pay-success screen from an OnceOrderBean passed as the
 * message obj. It sets the labels from activity fields and from the "Machine" preferences, binds
 * an OrderFoodAdapter to the food list, and builds the pickup tip from the order time and today's
 * date.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.OrderFoodAdapter;
import com.fenlalia.fanmeimei.entity.OnceOrderBean;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.Calendar;

class OrderPaySuccessHandler extends Handler {
	final OrderPaySuccessActivity activity;

	OrderPaySuccessHandler(OrderPaySuccessActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		// Every message is treated the same way, and obj must be an OnceOrderBean; there is no
		// switch on what.
		OnceOrderBean currentOrder = (OnceOrderBean) message.obj;
		activity.payTimeView.setText(activity.machineAddress);
		activity.machineView.setText(activity.machineAddressLabel);
		// The machine number and the distance come from the "Machine" preference file at display
		// time.
		activity.amountView.setText("饭宝宝"
				+ Tools.getPref(activity, "Machine", "machine_num") + "号机");
		activity.priceView.setText("距离当前位置"
				+ Tools.getPref(activity, "Machine", "distance") + "km");

		OrderFoodAdapter orderGoodsAdapter = new OrderFoodAdapter(
				currentOrder.getFoodList(), activity);
		// get(0) requires the food list to have at least one item.
		Log.e("MyLog",
				"CodeUrl == "
						+ currentOrder.getFoodList().get(0).getCodeUrl());
		activity.tipTextView.setText(activity.getString(R.string.order_ticket_code)
				+ currentOrder.getOrderTime());
		Calendar now = Calendar.getInstance();
		activity.tipSubTextView.setText(activity.getString(
				R.string.please_sweep_code_on)
				+ now.get(Calendar.YEAR)
				+ "/"
				+ (now.get(Calendar.MONTH) + 1)
				+ "/"
				+ now.get(Calendar.DATE)
				+ " 8:00" + "-次日凌晨0:59");
		activity.goodsList.setAdapter(orderGoodsAdapter);
	}
}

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
	final OrderPaySuccessActivity outer;

	OrderPaySuccessHandler(OrderPaySuccessActivity activity) {
		outer = activity;
	}

	/**
	 * message.obj must be an OnceOrderBean whose food list has at least one item, because get(0)
	 * below throws on an empty list.
	 */
	public void handleMessage(Message message) {
		OnceOrderBean currentOrder = (OnceOrderBean) message.obj;
		outer.payTimeView.setText(outer.machineAddress);
		outer.machineView.setText(outer.machineAddressLabel);
		outer.amountView.setText("饭宝宝"
				+ Tools.getPref(outer, "Machine", "machine_num") + "号机");
		outer.priceView.setText("距离当前位置"
				+ Tools.getPref(outer, "Machine", "distance") + "km");

		OrderFoodAdapter orderGoodsAdapter = new OrderFoodAdapter(
				currentOrder.getFoodList(), outer);
		Log.e("MyLog",
				"CodeUrl == "
						+ currentOrder.getFoodList().get(0).getCodeUrl());
		outer.tipTextView.setText(outer.getString(R.string.order_ticket_code)
				+ currentOrder.getOrderTime());
		// Calendar.MONTH is zero-based, hence the +1; for example, March gives 3. The date shown
		// is always the device's current day.
		Calendar now = Calendar.getInstance();
		outer.tipSubTextView.setText(outer.getString(
				R.string.please_sweep_code_on)
				+ now.get(Calendar.YEAR)
				+ "/"
				+ (now.get(Calendar.MONTH) + 1)
				+ "/"
				+ now.get(Calendar.DATE)
				+ " 8:00" + "-次日凌晨0:59");
		outer.goodsList.setAdapter(orderGoodsAdapter);
	}
}

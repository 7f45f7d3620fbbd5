package com.fenlalia.fanmeimei.activity;

import android.os.Handler;
import android.os.Message;

import com.fenlalia.fanmeimei.entity.OrderDetailBean;

import java.util.List;

class OrderDisableFragmentHandler extends Handler {
	final OrderDisableFragment fragment;

	OrderDisableFragmentHandler(OrderDisableFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Code 100 only redraws. The listener has already replaced fragment.orders before sending the
	 * message.
	 */
	public void handleMessage(Message message) {
		switch (message.what) {
		case 100:
			List<OrderDetailBean> newOrder = (List<OrderDetailBean>) message.obj;
			fragment.orderAdapter.notifyDataSetChanged();
			break;
		}
	}
}

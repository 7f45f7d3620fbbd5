package com.fenlalia.fanmeimei.fragment;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.Order;

import java.util.List;

class OrderListTypeToken2 extends TypeToken<List<Order>> {

	final OrderListResponseListener2 responseListener;
	
	OrderListTypeToken2(final OrderListResponseListener2 responseListener) {
		this.responseListener = responseListener;
	}
}

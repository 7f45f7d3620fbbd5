package com.fenlalia.fanmeimei.fragment;

import com.fenlalia.fanmeimei.entity.Order;

import java.util.List;

class OrderListTypeToken2 extends com.a.a.c.a_2<List<Order>> {

	final OrderListResponseListener2 responseListener;
	
	OrderListTypeToken2(final OrderListResponseListener2 responseListener) {
		this.responseListener = responseListener;
	}
}

package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.OrderDetailBean;

import java.util.List;

/**
 * Carries the generic type List<OrderDetailBean> for the received-order conversion call.
 */
class OrderGotListType extends com.a.a.c.a_2<List<OrderDetailBean>> {
	final OrderGotListListener outer;

	OrderGotListType(OrderGotListListener ordergotlistlistener) {
		outer = ordergotlistlistener;
	}
}

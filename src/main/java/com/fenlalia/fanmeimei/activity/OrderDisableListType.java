package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.OrderDetailBean;

import java.util.List;

/**
 * Carries the generic type List<OrderDetailBean> for the disabled-order conversion call.
 */
class OrderDisableListType extends com.a.a.c.a_2<List<OrderDetailBean>> {
	final OrderDisableListListener outer;

	OrderDisableListType(OrderDisableListListener orderdisablelistlistener) {
		outer = orderdisablelistlistener;
	}
}

package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.OrderDetailBean;

import java.util.List;

/**
 * Carries the generic type List<OrderDetailBean> for the fragment's conversion call.
 */
class OrderDisableFragmentListType extends com.a.a.c.a_2<List<OrderDetailBean>> {
	final OrderDisableFragmentListener outer;

	OrderDisableFragmentListType(
			OrderDisableFragmentListener orderdisablefragmentlistener) {
		outer = orderdisablefragmentlistener;
	}
}

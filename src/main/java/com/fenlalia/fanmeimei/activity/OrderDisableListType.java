/*
 * Gson type token that lets fromJson build a List of OrderDetailBean for the disabled-orders list.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.OrderDetailBean;

import java.util.List;

class OrderDisableListType extends TypeToken<List<OrderDetailBean>> {
	final OrderDisableListListener listener;

	OrderDisableListType(OrderDisableListListener listener) {
		this.listener = listener;
	}
}

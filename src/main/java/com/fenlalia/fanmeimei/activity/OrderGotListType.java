/*
 * Gson type token that lets fromJson build a List of OrderDetailBean for the OrderGot list.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.OrderDetailBean;

import java.util.List;

class OrderGotListType extends TypeToken<List<OrderDetailBean>> {
	final OrderGotListListener listener;

	OrderGotListType(OrderGotListListener listener) {
		this.listener = listener;
	}
}

/*
 * Gson type token that lets fromJson build a List of OrderDetailBean for the over-date orders.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.OrderDetailBean;

import java.util.List;

class OrderOverDateListType extends TypeToken<List<OrderDetailBean>> {
	final OrderOverDateListener listener;

	OrderOverDateListType(OrderOverDateListener listener) {
		this.listener = listener;
	}
}

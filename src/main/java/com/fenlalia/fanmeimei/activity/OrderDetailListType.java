/*
 * Gson type token that lets fromJson build a List of OrderDetailBean2 despite generic type
 * erasure.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.OrderDetailBean2;

import java.util.List;

class OrderDetailListType extends TypeToken<List<OrderDetailBean2>> {
	final OrderDetailListener listener;

	OrderDetailListType(OrderDetailListener listener) {
		this.listener = listener;
	}
}

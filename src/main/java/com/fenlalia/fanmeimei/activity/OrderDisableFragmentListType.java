/*
 * Gson type token that lets fromJson build a List of OrderDetailBean for the fragment's
 * disabled-order list.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.OrderDetailBean;

import java.util.List;

class OrderDisableFragmentListType extends TypeToken<List<OrderDetailBean>> {
	final OrderDisableFragmentListener listener;

	OrderDisableFragmentListType(
			OrderDisableFragmentListener listener) {
		this.listener = listener;
	}
}

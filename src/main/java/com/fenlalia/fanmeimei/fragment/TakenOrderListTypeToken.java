/*
 * Gson type token for List<Order>. The subclass keeps the generic argument for getType(), and the
 * field only holds the creating listener.
 */
package com.fenlalia.fanmeimei.fragment;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.Order;

import java.util.List;

class TakenOrderListTypeToken extends TypeToken<List<Order>> {

	final TakenOrderListResponseListener responseListener;
	
	TakenOrderListTypeToken(final TakenOrderListResponseListener responseListener) {
		this.responseListener = responseListener;
	}
}

/*
 * Gson type token for List<CartFoodListBean>; the concrete subclass lets getType() return the
 * element type at runtime.
 */
package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.CartFoodListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeCartListTypeToken extends TypeToken<List<CartFoodListBean>> {
	
	/**
	 * CartListResponseListener
	 */
	final CartListResponseListener responseListener;

	HomeCartListTypeToken(final CartListResponseListener responseListener) {
		this.responseListener = responseListener;
	}
}

package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.CartFoodListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Generic type token for List<CartFoodListBean>.
 */
class CartListTypeToken2 extends TypeToken<List<CartFoodListBean>> {
	
	/**
	 * CartListResponseListener
	 */
	final CartListResponseListener responseListener;

	CartListTypeToken2(final CartListResponseListener responseListener) {
		this.responseListener = responseListener;
	}
}

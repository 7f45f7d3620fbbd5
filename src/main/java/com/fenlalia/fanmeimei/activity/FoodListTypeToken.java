/*
 * Gson type token for List<FoodListBean>; the concrete subclass keeps the element type readable
 * through getType() at runtime.
 */
package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.FoodListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FoodListTypeToken extends TypeToken<List<FoodListBean>> {
	
	/**
	 * FoodListResponseListener
	 */
	final FoodListResponseListener responseListener;

	FoodListTypeToken(final FoodListResponseListener responseListener) {
		this.responseListener = responseListener;
	}
}

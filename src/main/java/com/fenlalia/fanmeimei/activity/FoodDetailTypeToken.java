/*
 * Subclasses Gson's TypeToken so that getType() yields the FoodDetailBean type, which
 * FoodDetailResponseListener passes to Gson.fromJson.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.FoodDetailBean;

class FoodDetailTypeToken extends TypeToken<FoodDetailBean> {
	// parent
	final FoodDetailResponseListener parent;

	FoodDetailTypeToken(FoodDetailResponseListener parent) {
		super();
		this.parent = parent;
	}
}

package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.FoodDetailBean;

class FoodDetailTypeToken extends com.a.a.c.a_2<FoodDetailBean> {
	// parent
	final FoodDetailResponseListener parent;

	FoodDetailTypeToken(FoodDetailResponseListener parent) {
		super();
		this.parent = parent;
	}
}

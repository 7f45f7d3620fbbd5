package com.fenlalia.fanmeimei.fragment;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.Coupon;

import java.util.List;

class CouponListTypeToken extends TypeToken<List<Coupon>> {

	final AvailableCouponListener listener;
	
	CouponListTypeToken(final AvailableCouponListener listener) {
		this.listener = listener;
	}
}

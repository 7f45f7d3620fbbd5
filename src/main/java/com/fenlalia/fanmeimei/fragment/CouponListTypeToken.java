package com.fenlalia.fanmeimei.fragment;

import com.fenlalia.fanmeimei.entity.Coupon;

import java.util.List;

class CouponListTypeToken extends com.a.a.c.a_2<List<Coupon>> {

	final AvailableCouponListener listener;
	
	CouponListTypeToken(final AvailableCouponListener listener) {
		this.listener = listener;
	}
}

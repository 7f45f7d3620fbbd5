/*
 * Gson TypeToken subclass that captures List<Coupon>, so getType() returns the full generic type
 * needed to decode a coupon list.
 */
package com.fenlalia.fanmeimei.fragment;

import com.fenlalia.fanmeimei.entity.Coupon;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ExpiredCouponListTypeToken extends TypeToken<List<Coupon>> {
	final ExpiredCouponListener couponListener;

	ExpiredCouponListTypeToken(ExpiredCouponListener couponListener) {
		super();
		this.couponListener = couponListener;
	}
}

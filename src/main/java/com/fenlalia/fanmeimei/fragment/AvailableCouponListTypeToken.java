/*
 * Gson type token for List<Coupon>. Subclassing TypeToken keeps the generic argument, so getType()
 * returns the full list type. The field only holds the listener that created it.
 */
package com.fenlalia.fanmeimei.fragment;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.Coupon;

import java.util.List;

class AvailableCouponListTypeToken extends TypeToken<List<Coupon>> {

	final AvailableCouponListener listener;
	
	AvailableCouponListTypeToken(final AvailableCouponListener listener) {
		this.listener = listener;
	}
}

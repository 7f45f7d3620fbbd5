/*
 * Gson TypeToken subclass capturing List<Coupon>, whose getType() lets CouponListener deserialize
 * a JSON array into coupons.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.Coupon;

import java.util.List;

class CouponListType extends TypeToken<List<Coupon>> {

    final CouponListener listener;

    CouponListType(CouponListener listener) {
        this.listener = listener;
    }
}

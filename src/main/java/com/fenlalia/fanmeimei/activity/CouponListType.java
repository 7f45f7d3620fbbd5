package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.Coupon;

import java.util.List;

class CouponListType extends com.a.a.c.a_2<List<Coupon>> {

    final CouponListener listener;

    CouponListType(CouponListener listener) {
        this.listener = listener;
    }
}

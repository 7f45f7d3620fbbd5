/*
 * Gson TypeToken subclass that keeps the generic type List<Order>, letting fromJson build a list
 * of Order objects from the Data array.
 */
package com.fenlalia.fanmeimei.fragment;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.Order;

import java.util.List;

class UntakenOrderListTypeToken extends TypeToken<List<Order>> {
    final UntakenOrderListResponseListener responseListener;

    UntakenOrderListTypeToken(UntakenOrderListResponseListener responseListener) {

        this.responseListener = responseListener;
    }
}

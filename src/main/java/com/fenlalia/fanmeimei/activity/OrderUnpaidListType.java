/*
 * Gson TypeToken capturing List<OrderDetailBean>, used by OrderUnpaidListener to parse the Data
 * array of unpaid orders into beans.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.OrderDetailBean;

import java.util.List;

class OrderUnpaidListType extends TypeToken<List<OrderDetailBean>> {
    final OrderUnpaidListener listener;

    OrderUnpaidListType(OrderUnpaidListener listener) {
        this.listener = listener;
    }
}

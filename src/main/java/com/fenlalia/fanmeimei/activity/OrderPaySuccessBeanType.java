/*
 * Gson TypeToken capturing OnceOrderBean, which OrderPaySuccessListener uses to parse the Data
 * object of the paid-order reply into one order.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.OnceOrderBean;

class OrderPaySuccessBeanType extends TypeToken<OnceOrderBean> {

    final OrderPaySuccessListener listener;

    OrderPaySuccessBeanType(OrderPaySuccessListener listener) {
        this.listener = listener;
    }
}

package com.fenlalia.fanmeimei.fragment;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.Order;

import java.util.List;

class OrderListTypeToken extends TypeToken<List<Order>> {
    final OrderListResponseListener outer;

    OrderListTypeToken(OrderListResponseListener outer) {

        this.outer = outer;
    }
}

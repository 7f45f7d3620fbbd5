package com.fenlalia.fanmeimei.fragment;

import com.fenlalia.fanmeimei.entity.Order;

import java.util.List;

class OrderListTypeToken extends com.a.a.c.a_2<List<Order>> {
    final OrderListResponseListener outer;

    OrderListTypeToken(OrderListResponseListener outer) {

        this.outer = outer;
    }
}

package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.OrderDetailBean;

import java.util.List;

class OrderUnpaidListType extends com.a.a.c.a_2<List<OrderDetailBean>> {
    final OrderUnpaidListener listener;

    OrderUnpaidListType(OrderUnpaidListener listener) {
        this.listener = listener;
    }
}

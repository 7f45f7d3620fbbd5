package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.CreateOrder;

class CreateOrderType extends com.a.a.c.a_2<CreateOrder> {
    final CreateOrderListener listener;

    CreateOrderType(CreateOrderListener listener) {
        this.listener = listener;
    }

}

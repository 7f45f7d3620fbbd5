package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.OnceOrderBean;

class OrderPaySuccessBeanType extends com.a.a.c.a_2<OnceOrderBean> {

    final OrderPaySuccessListener listener;

    OrderPaySuccessBeanType(OrderPaySuccessListener listener) {
        this.listener = listener;
    }
}

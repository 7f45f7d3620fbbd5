package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.CartFoodListBean;

import java.util.List;

// Captures the generic list type for JSON parsing.
class CartListTypeToken extends com.a.a.c.a_2<List<CartFoodListBean>> {
    CartListTypeToken(final CartListListener cartListListener) {
        super();
        owner = cartListListener;
    }

    final CartListListener owner;

}

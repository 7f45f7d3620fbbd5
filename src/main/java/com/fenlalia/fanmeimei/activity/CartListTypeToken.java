/*
 * Gson reads the element type from this subclass's generic superclass, so getType() yields
 * List<CartFoodListBean> for the fromJson call in CartListListener.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.CartFoodListBean;

import java.util.List;

// Captures the generic list type for JSON parsing.
class CartListTypeToken extends TypeToken<List<CartFoodListBean>> {
    CartListTypeToken(final CartListListener cartListListener) {
        super();
        owner = cartListListener;
    }

    final CartListListener owner;

}

/*
 * Gson type token carrying the full List<CartFoodListBean> type, so Gson can build a typed list
 * from the cart FoodList array. The listener field is stored only.
 */
package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.CartFoodListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * json转对象所用的类型、购物车实体列表
 */

class CartFoodListTypeToken extends TypeToken<List<CartFoodListBean>>
{
    final ActiveDetailCartResponseListener listener;

    CartFoodListTypeToken(ActiveDetailCartResponseListener listener)
    {
        this.listener = listener;
    }
}

/*
 * Gives Gson the generic List<CartFoodListBean> type for parsing the cart's FoodList array.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.CartFoodListBean;

import java.util.List;

class CartFoodListType extends
        TypeToken<List<CartFoodListBean>> {
    final MyCartListResponseListener listener;

    CartFoodListType(MyCartListResponseListener listener) {
        // The constructor only stores the listener reference.
        this.listener = listener;
    }
}

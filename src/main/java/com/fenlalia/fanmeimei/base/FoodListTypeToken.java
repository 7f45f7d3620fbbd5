/*
 * Gson TypeToken subclass that carries the generic type List<CartFoodListBean>, letting
 * FoodListResponseListener parse a JSON array into a typed list.
 */
package com.fenlalia.fanmeimei.base;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.CartFoodListBean;

import java.util.List;

// json数组转换为ArrayList
class FoodListTypeToken extends TypeToken<List<CartFoodListBean>>{
    final FoodListResponseListener listener;

    FoodListTypeToken(FoodListResponseListener listener){
        this.listener = listener;
    }
}

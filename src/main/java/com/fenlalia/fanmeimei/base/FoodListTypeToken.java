package com.fenlalia.fanmeimei.base;

import com.fenlalia.fanmeimei.entity.CartFoodListBean;

import java.util.List;

// json数组转换为ArrayList
class FoodListTypeToken extends com.a.a.c.a_2<List<CartFoodListBean>>{
    final FoodListResponseListener listener;

    FoodListTypeToken(FoodListResponseListener listener){
        this.listener = listener;
    }
}

/*
 * Volley success callback that reads the cart's food list from a JSON reply. It stores the list on
 * the BaseActivity and shows the total item count in the activity's cart counter.
 */
package com.fenlalia.fanmeimei.base;

import com.google.gson.Gson;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class FoodListResponseListener implements Response.Listener<JSONObject> {
    final BaseActivity activity;

    FoodListResponseListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void onResponse(JSONObject jsonObject) {
        try {
            String code = jsonObject.getString("Code");
            // Only Code "1" is handled; any other code leaves foodList and the counter as they
            // were.
            if (code.equals("1")) {
                JSONObject jObject = jsonObject.getJSONObject("Data");
                // The FoodListTypeToken gives Gson the element type it needs; the new list
                // replaces foodList rather than merging with it.
                activity.foodList = new Gson().fromJson(jObject.getJSONArray("FoodList").toString(), new FoodListTypeToken(this).getType());
                if (activity.foodList != null) {
                    int foodCount = 0;
                    Iterator<CartFoodListBean> iterator = activity.foodList.iterator();
                    while (iterator.hasNext()) {
                        // Adds up each entry's quantity. For example, entries with num "2" and "3"
                        // set the counter to 5.
                        foodCount += Integer.parseInt(iterator.next().getNum());
                    }
                    activity.cartCountView.setText(foodCount + "");
                }
            }
        } catch (JSONException e) {
            // A missing Code, Data or FoodList key ends up here and is only logged, so the counter
            // keeps its old value.
            e.printStackTrace();
        }
    }
}

/*
 * Handles the cart-list reply for MyCartActivity. A successful reply is parsed with Gson into
 * cartItems, the total price and item count are shown, the list is reversed and a new adapter is
 * bound. A failed Code is forwarded to the handler as message 99. The empty or non-empty layout is
 * chosen after all of this, from whatever cartItems holds.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.adapter.CartFoodListAdapter;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class MyCartListResponseListener implements Response.Listener<JSONObject> {
    final MyCartActivity activity;

    MyCartListResponseListener(MyCartActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(JSONObject cartListResponse) {
            try {
                Log.d("MyLog", "*********************CartList=== " + cartListResponse.toString());
                // A reply without Code throws here, so cartItems and the totals stay as they were.
                if (cartListResponse.getString("Code").equals("1")) {
                    List<CartFoodListBean> cartItemsResponse;
                    Gson gson = new Gson();
                    cartItemsResponse = gson.fromJson(
                            cartListResponse.getJSONObject("Data").getJSONArray("FoodList").toString(),
                            new CartFoodListType(this).getType());
                    // The parsed list replaces the activity's list instead of being merged into
                    // it.
                    activity.cartItems = cartItemsResponse;
                    activity.totalPriceText = cartListResponse.getJSONObject("Data").getString("TotalPrice");
                    activity.totalPriceView.setText(activity.totalPriceText + "元");
                    // Nums "2" and "3" give a totalCount of 5.
                    if (activity.cartItems != null && activity.cartItems.size() != 0) {
                        activity.totalCount = 0;
                        for (CartFoodListBean item : activity.cartItems) {
                            // a non-numeric Num throws NumberFormatException.
                            activity.totalCount = activity.totalCount + Integer.parseInt(item.getNum());
                        }
                        Log.e("MyLog", "Count ==== " + activity.totalCount);
                        activity.totalCountView.setText(activity.totalCount + "");
                    } else {
                        // An empty list resets the count shown to "0".
                        activity.totalCount = 0;
                        activity.totalCountView.setText("0");
                    }
                    // newest items first
                    List<CartFoodListBean> reversedItems = new ArrayList<CartFoodListBean>();
                    // Items [A, B, C] become [C, B, A].
                    for (int i = activity.cartItems.size() - 1; i >= 0; i--) {

                        reversedItems.add(activity.cartItems.get(i));
                    }
                    // The reversed copy is a separate list, so clearing cartItems does not empty
                    // it before addAll.
                    activity.cartItems.clear();
                    activity.cartItems.addAll(reversedItems);
                    // A fresh adapter is built each time, so the list view always shows the latest
                    // cartItems.
                    activity.cartAdapter = new CartFoodListAdapter(activity, activity.cartItems, activity.handler);
                    activity.cartListView.setAdapter(activity.cartAdapter);
                } else {
                    // Message 99 carries the server's Msg.
                    Message errorGettingCart = new Message();
                    errorGettingCart.what = 99;
                    errorGettingCart.obj = cartListResponse.getString("Msg").toString();
                    activity.handler.sendMessage(errorGettingCart);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This block runs after success, after a non-"1" Code and after a JSONException alike,
            // so the progress bar is hidden in each case.
            activity.progressBar.setVisibility(View.GONE);
            if (activity.cartItems.size() == 0) {
                activity.emptyLayout.setVisibility(View.VISIBLE);
                activity.nonEmptyLayout.setVisibility(View.GONE);
            } else {
                activity.emptyLayout.setVisibility(View.GONE);
                activity.nonEmptyLayout.setVisibility(View.VISIBLE);
            }
        }



    @Override
    public void onResponse(JSONObject response) {
        this.handleResponse(response);
    }
}

/*
 * Handles the cart-list reply. On Code "1" it replaces the activity's cart list, total price and
 * item count and writes the count into two text views; otherwise it posts message 99 carrying the
 * server's Msg. Unless refreshOnly is set, it then opens the cart popup and shows the cart
 * indicator 150 ms later via ShowCartViewRunnable.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;
import android.util.Log;
import android.view.Gravity;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;


import org.json.JSONException;
import org.json.JSONObject;

class CartListListener implements Response.Listener<JSONObject> {

    // When true, only the cart data is refreshed and the popup is not shown.
    private final boolean refreshOnly;

    CartListListener(final FoodDetailActivity foodDetailActivity, final boolean refreshOnly) {
        super();
        activity = foodDetailActivity;
        this.refreshOnly = refreshOnly;
    }

    public void handleCartResponse(JSONObject response) {
        try {
            Log.d("MyLog", "*********************CartList=== " + response.toString());
            if (response.getString("Code").equals("1")) {
                // clear() empties the old list object before the field points at the newly parsed
                // one, so any other holder of the old list also sees it empty.
                activity.carts.clear();
                activity.carts = new Gson().fromJson(response.getJSONObject("Data").getJSONArray("FoodList").toString(),
                        new CartListTypeToken(this).getType());
                activity.totalPrice = response.getJSONObject("Data").getString("TotalPrice");
                // The count is rebuilt from zero by summing each item's Num; items with Num "2"
                // and "3" give 5. A non-numeric Num throws NumberFormatException, which the
                // JSONException catch does not handle.
                activity.totalCount = 0;
                for (final CartFoodListBean foodListBean : activity.carts) {
                    activity.totalCount = activity.totalCount + Integer.parseInt(foodListBean.getNum());
                }
                Log.e("MyLog", "Count ==== " + activity.totalCount);
                activity.cartCount.setText(String.valueOf(activity.totalCount));
                activity.cartButtonCount.setText(String.valueOf(activity.totalCount));
            } else {
                final Message message = new Message();
                message.what = 99;
                message.obj = response.getString("Msg").toString();
                activity.handler.sendMessage(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs after the try block, so the popup still opens when the reply failed or could
        // not be parsed.
        if (!refreshOnly) {
            activity.showCartPopup();
            activity.popCart.showAtLocation(activity.detailLayout, Gravity.NO_GRAVITY, 0, activity.bottomLayoutHeight);
            activity.handler.postDelayed(new ShowCartViewRunnable(this), 150L);
            return;
        } else {
            return;
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        handleCartResponse(response);
    }

    final FoodDetailActivity activity;

}

/*
 * Handles the cart-list reply for the activity detail screen. On Code "1" it parses Data.FoodList
 * with Gson into activity.cartList, adds each item's Num to activity.cartCount and shows the total
 * in countView. Any other code forwards the server's Msg to activity.handler as a what = 2
 * message.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;
import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车
 */
class ActiveDetailCartResponseListener implements Response.Listener
{
    final ActiveDetailActivity activity;

    ActiveDetailCartResponseListener(ActiveDetailActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onResponse(Object object) {
        handleResponse((JSONObject) object);
    }

    public void handleResponse(JSONObject response) {
        try
        {
            Log.d("MyLog", "*********************CartList=== " + activity.userId + "    " + response.toString());
            if (response.getString("Code").equals("1"))
            {

                Gson gson = new Gson();
                // CartFoodListTypeToken supplies the full List<CartFoodListBean> type, which Gson
                // needs to build typed elements from the array.
                activity.cartList = gson.fromJson(response.getJSONObject("Data").getJSONArray("FoodList").toString(),
                        new CartFoodListTypeToken(this).getType());


                if (activity.cartList != null)
                {
                    for (CartFoodListBean c : activity.cartList)
                    {
                        // Adds onto whatever cartCount already holds; for example, Nums "2" and
                        // "3" raise a count of 0 to 5.
                        activity.cartCount += Integer.parseInt(c.getNum());
                    }
                    activity.countView.setText(activity.cartCount + "");

                }


            } else
            {
                Message message = new Message();
                message.what = 2;
                message.obj = response.getString("Msg").toString();
                activity.handler.sendMessage(message);
            }

        }catch(JSONException e)
        {

            // A reply missing Code, Data or FoodList ends here with only a stack trace, and
            // countView is not updated.
            e.printStackTrace();
        }

    }
}

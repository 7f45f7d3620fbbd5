/*
 * Handles the add-to-cart reply on the food detail screen: it closes the progress dialog, shows
 * the server's Msg, and on Code "1" posts message 110 to the activity's handler.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class CartAddListener implements Response.Listener<JSONObject> {
    CartAddListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    public void handleAddToCartResponse(JSONObject response) {
        try {
            code = response.getString("Code");
            Log.e("MyLog", "加入购物车s===== " + response.toString());

            // The dialog is closed before the Code check but only after getString("Code")
            // succeeds; a reply without Code throws first and skips this step.
            Tools.dismissProgressDialog();
            // Codes other than "1" or "0" produce no toast and no message.
            if (code.equals("1")) {
                Toast.makeText(activity, response.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
                activity.handler.sendEmptyMessage(110);
            } else if (code.equals("0")) {
                Toast.makeText(activity, response.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        handleAddToCartResponse(response);
    }

    final FoodDetailActivity activity;
    private String code;

}

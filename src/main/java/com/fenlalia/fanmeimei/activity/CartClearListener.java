/*
 * Handles the clear-cart reply: it closes the progress dialog, shows the server's Msg, and on Code
 * "1" posts message 109 to the food detail activity's handler.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class CartClearListener implements Response.Listener<JSONObject> {
    CartClearListener(FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    public void handleClearCartResponse(JSONObject response) {
        try {
            code = response.getString("Code");
            Log.e("MyLog", "清空购物车===== " + response.toString());

            // Reached only if Code was read; a missing Code throws JSONException, which is
            // printed, and the dialog is not dismissed here.
            Tools.dismissProgressDialog();
            // Any Code besides "1" or "0" falls through silently.
            if (code.equals("1")) {
                Toast.makeText(activity, response.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
                activity.handler.sendEmptyMessage(109);
            } else if (code.equals("0")) {
                Toast.makeText(activity, response.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        handleClearCartResponse(response);
    }

    final FoodDetailActivity activity;
    private String code;

}

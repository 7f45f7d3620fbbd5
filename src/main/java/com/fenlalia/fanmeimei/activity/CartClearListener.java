package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the clear-cart response. On success it sends message 109 so the activity can reset its
 * cart views.
 */
class CartClearListener implements Response.Listener<JSONObject> {
    CartClearListener(FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    public void handleClearCartResponse(JSONObject jSONObject) {
        try {
            code = jSONObject.getString("Code");
            Log.e("MyLog", "清空购物车===== " + jSONObject.toString());

            Tools.dismissProgressDialog();
            if (code.equals("1")) {
                Toast.makeText(activity, jSONObject.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
                activity.handler.sendEmptyMessage(109);
            } else if (code.equals("0")) {
                Toast.makeText(activity, jSONObject.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(JSONObject obj) {
        handleClearCartResponse(obj);
    }

    final FoodDetailActivity activity;
    private String code;

}

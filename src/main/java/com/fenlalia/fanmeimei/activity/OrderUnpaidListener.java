/*
 * Parses the unpaid-order reply and routes the outcome to OrderUnpaidHandler. Code 1 turns Data
 * into a list of OrderDetailBean and posts either message 99 for an empty list or message 100
 * carrying the list; other codes show the server's Msg. The progress dialog is dismissed on every
 * path, including a JSONException.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OrderUnpaidListener implements Response.Listener<JSONObject> {
    final OrderUnpaidActivity activity;
    OrderUnpaidListener(OrderUnpaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {

        try {
            if (response.getString("Code").equals("1")) {

                JSONArray jArray = response.getJSONArray("Data");
                String jsonString = jArray.toString();
                Gson gson = new Gson();

                List<OrderDetailBean> orders = gson.fromJson(jsonString, new OrderUnpaidListType(this).getType());
                // Splitting here lets the handler show the empty view without touching the
                // adapter; a list with even one order still goes through 100.
                if (orders.size() == 0) {
                    activity.handler.sendEmptyMessage(99);
                } else {
                    activity.handler.sendMessage(activity.handler.obtainMessage(100, orders));
                }
                Log.e("", "");
                Tools.dismissProgressDialog();

            } else {
                Tools.dismissProgressDialog();
                Toast.makeText(activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Tools.dismissProgressDialog();
        }
    }
}

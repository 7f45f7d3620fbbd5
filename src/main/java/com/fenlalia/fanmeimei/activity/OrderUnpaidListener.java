package com.fenlalia.fanmeimei.activity;

import android.util.Log;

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
                String jsonString = jArray.toString().replace("\\", "");
                com.a.a.j gson = new com.a.a.j();

                List<OrderDetailBean> orders = gson.a(jsonString, new OrderUnpaidListType(this).b());
                if (orders.size() == 0) {
                    activity.handler.sendEmptyMessage(99);
                } else {
                    activity.handler.sendMessage(activity.handler.obtainMessage(100, orders));
                }
                Log.e("", "");
                Tools.dismissProgressDialog();

            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            Tools.dismissProgressDialog();
        }
    }
}

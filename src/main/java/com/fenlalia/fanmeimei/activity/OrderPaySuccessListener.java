/*
 * Parses the paid-order reply for the pay-success screen. Code 1 turns Data into an OnceOrderBean
 * with Gson and posts it to the activity's handler as message 100; any other code shows the
 * server's Msg. Every path dismisses the progress dialog, and the content scroll view is reset to
 * the top whether parsing succeeded or not.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.entity.OnceOrderBean;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class OrderPaySuccessListener implements Response.Listener<JSONObject> {
    final OrderPaySuccessActivity activity;
    OrderPaySuccessListener(OrderPaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (response.getString("Code").equals("1")) {

                JSONObject dataInfo = response.getJSONObject("Data");
                String jsonString = dataInfo.toString();
                Gson gson = new Gson();

                OnceOrderBean order = gson.fromJson(jsonString, new OrderPaySuccessBeanType(this).getType());

                // obtainMessage(100, order) takes a pooled Message carrying the bean in obj, for
                // the activity's handler to cast back.
                activity.handler.sendMessage(activity.handler.obtainMessage(100, order));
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
        activity.contentScroll.scrollTo(0,0);
    }
}

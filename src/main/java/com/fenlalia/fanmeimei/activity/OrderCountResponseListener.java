/*
 * Handles the order-count reply and posts the first element of Data to the handler as message 100.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OrderCountResponseListener implements Response.Listener<JSONObject> {
    final OrderActivity activity;

    OrderCountResponseListener(OrderActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(JSONObject orderCountResponse) {
        try {
            // Codes other than "1" post nothing; they close the progress dialog and show Msg.
            if (orderCountResponse.getString("Code").equals("1")) {

                JSONArray ordercountarray = orderCountResponse.getJSONArray("Data");
                Log.d("MyLog", "OrderCount === " + ordercountarray);
                // Only index 0 of Data is used. An empty array throws JSONException, which closes
                // the dialog.
                JSONObject ordercount = (JSONObject) ordercountarray.get(0);
                // The handler is sent the object and processes it later, so the dialog closes
                // before the badges update.
                activity.handler.sendMessage(activity.handler.obtainMessage(100, ordercount));
                Log.e("", "");
                Tools.dismissProgressDialog();
            } else {
                Tools.dismissProgressDialog();
                Toast.makeText(activity, orderCountResponse.getString("Msg"), Toast.LENGTH_SHORT).show();
            }


        } catch (JSONException e) {
            // The dialog is closed here as well, so a malformed reply does not leave it open.
            e.printStackTrace();
            Tools.dismissProgressDialog();
        }

    }

    @Override
    public void onResponse(JSONObject response) {
        this.handleResponse(response);
    }
}

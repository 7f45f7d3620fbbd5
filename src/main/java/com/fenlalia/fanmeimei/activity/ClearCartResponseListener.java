/*
 * Handles the server's reply to clearing the cart. On success it shows Msg and asks the handler
 * for message 109.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class ClearCartResponseListener implements Response.Listener<JSONObject> {
    final MyCartActivity activity;
    private String code;

    ClearCartResponseListener(MyCartActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(JSONObject clearResponse) {
            try {
                // Code is kept in a field and overwritten on each reply.
                code = clearResponse.getString("Code");

                Log.e("MyLog", "清空购物车===== " + clearResponse.toString());
                // This runs only after Code was read, so a reply without Code skips it.
                Tools.dismissProgressDialog();
                if (code.equals("1")) {
                    Toast.makeText(activity, clearResponse.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
                    // Only the success branch posts 109, so the handler changes the cart view only
                    // after the server confirms.
                    activity.handler.sendEmptyMessage(109);
                } else if (code.equals("0")) {
                    Toast.makeText(activity, clearResponse.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

    }

    @Override
    public void onResponse(JSONObject response) {
        this.handleResponse(response);
    }
}

/*
 * Handles the server's reply to a cart quantity change. The action given at construction selects
 * which handler message is sent on success.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class CartQuantityUpdateListener implements Response.Listener<JSONObject> {
    final MyCartActivity activity;
    /**
     * The action code from the caller: 102, 103 and 104 map to handler messages 107, 108 and 106.
     */
    private final int action;
    private String code;

    CartQuantityUpdateListener(MyCartActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    public void handleResponse(JSONObject updateQuantityResponse) {
        try {
            // Code is read before the dialog is dismissed, so a reply without Code goes straight
            // to the catch.
            code = updateQuantityResponse.getString("Code");
            Log.e("MyLog", "修改美饭数量===== " + updateQuantityResponse.toString());
            Tools.dismissProgressDialog();
            if (code.equals("1")) {
                Toast.makeText(activity, updateQuantityResponse.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
                // Any action other than 102, 103 or 104 shows the toast but posts no message.
                switch (action) {
                    case 102:
                        activity.handler.sendEmptyMessage(107);
                        break;
                    case 103:
                        activity.handler.sendEmptyMessage(108);
                        break;
                    case 104:
                        activity.handler.sendEmptyMessage(106);
                        break;
                }
            } else if (code.equals("0")) {
                Toast.makeText(activity, updateQuantityResponse.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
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

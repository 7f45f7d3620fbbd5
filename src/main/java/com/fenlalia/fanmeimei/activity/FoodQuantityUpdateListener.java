/*
 * Handles the reply to a dish quantity change. The action given at construction picks the handler
 * message that follows a Code "1" reply: 102 posts 107, 103 posts 108 and 104 posts 106; any other
 * action posts nothing. Code "0" only shows the server's Msg.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class FoodQuantityUpdateListener implements Response.Listener<JSONObject> {
    FoodQuantityUpdateListener(final FoodDetailActivity foodDetailActivity, final int action) {
        super();
        activity = foodDetailActivity;
        this.action = action;
    }

    public void handleUpdateResponse(JSONObject response) {
        try {
            code = response.getString("Code");
            Log.e("MyLog", "修改美食数量===== " + response.toString());

            // The progress dialog closes only after Code is read, so a reply lacking Code throws
            // JSONException first and skips it.
            Tools.dismissProgressDialog();
            if (code.equals("1")) {
                Toast.makeText(activity, response.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
                // For example, a listener built with action 103 that gets Code "1" toasts Msg and
                // posts 108.
                switch (action) {
                    case 102:
                        activity.handler.sendEmptyMessage(107);
                        return;
                    case 103:
                        activity.handler.sendEmptyMessage(108);
                        return;
                    case 104:
                        activity.handler.sendEmptyMessage(106);
                        break;
                }
            } else if (code.equals("0")) {
                Toast.makeText(activity, response.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        handleUpdateResponse(response);
    }

    final FoodDetailActivity activity;
    private String code;
    private final int action;

}

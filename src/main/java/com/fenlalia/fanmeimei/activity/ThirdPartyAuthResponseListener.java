/*
 * Handles the authorization reply. Code "1" posts what = 200 to activity.messageHandler and clears
 * pendingFlag; any other code posts what = 201 and sets pendingFlag. Both messages carry the Code
 * string as obj.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ThirdPartyAuthResponseListener implements Response.Listener {
    final TheThirdPartyAuthorizationActivity activity;
    /**
     * Built once in the constructor and reused for each response rather than created per call.
     */
    Message message;

    ThirdPartyAuthResponseListener(TheThirdPartyAuthorizationActivity activity)
    {
        this.activity = activity;
        this.message = new Message();
    }


    @Override
    public void onResponse(Object object)
    {
        handleResponse((JSONObject) object);
    }

    public void handleResponse(JSONObject response)
    {
        try {

            if (response.getString("Code").equals("1")) {

                message.what = 200;
                message.obj = response.getString("Code");
                activity.messageHandler.sendMessage(message);
                activity.pendingFlag = false;

            } else {
                message.what = 201;
                message.obj = response.getString("Code");
                activity.messageHandler.sendMessage(message);
                activity.pendingFlag = true;

            }

        } catch (JSONException e) {

            // A reply without Code sends nothing and leaves pendingFlag as it was.
            e.printStackTrace();
        }

    }
}

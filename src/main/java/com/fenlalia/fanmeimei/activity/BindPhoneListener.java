/*
 * Handles the JSON reply of the phone-binding request by branching on its string Code field. Code
 * 1 stores the returned UserId on the activity and in the User preferences, then closes the
 * activity; code 2 is forwarded to the activity's message handler as what 203; every other code
 * only shows the server's Msg. Any exception, including a missing Code, Msg or Data field, ends in
 * a generic toast instead of a crash.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONObject;

class BindPhoneListener implements Response.Listener<JSONObject> {
    final TheThirdPartyAuthorizationActivity activity;
    Message message;
    BindPhoneListener(TheThirdPartyAuthorizationActivity activity) {
        this.activity = activity;
        message = new Message();
    }

    @Override
    public void onResponse(JSONObject response) {
        try {

            if (response.getString("Code").equals("1")) {
                Toast.makeText(activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();
                JSONObject data = response
                        .getJSONObject("Data");
                activity.userId = data.getString("UserId");
                // The id is written under key USER_ID in the User preference file so it outlives
                // this activity, which finish() closes right after.
                Tools.putPref(activity, "User", "USER_ID", activity.userId);
                Toast.makeText(activity, "\u7ed1\u5b9a\u6210\u529f", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else if (response.getString("Code").equals("2")) {
                message.what = 203;
                message.obj = response.getString("Code").toString();
                activity.messageHandler.sendMessage(message);
            } else if (response.getString("Code").equals("3")) {
                Toast.makeText(activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();
            } else if (response.getString("Code").equals("4")) {
                Toast.makeText(activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "\u629b\u5f02\u5e38", Toast.LENGTH_SHORT).show();
        }

    }

}

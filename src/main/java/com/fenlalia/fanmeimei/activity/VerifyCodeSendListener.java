/*
 * Handles the reply to the send-verification-code request. Code 1 dismisses the progress dialog,
 * shows a toast and forwards the code to the message handler as what 202; any other code dismisses
 * the dialog and shows the server's Msg. A JSONException is only printed and leaves the dialog
 * open.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class VerifyCodeSendListener implements Response.Listener<JSONObject> {
    final TheThirdPartyAuthorizationActivity activity;
    Message message;
    VerifyCodeSendListener(TheThirdPartyAuthorizationActivity activity) {
        this.activity = activity;
        message = new Message();
    }
    @Override
    public void onResponse(JSONObject response) {
        try {
            Log.d("test", "^^^^^^^\u9a8c\u8bc1\u7801  " + response.toString());
            if (response.getString("Code").equals("1")) {
                Tools.dismissProgressDialog();
                Toast.makeText(activity, "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001...",Toast.LENGTH_SHORT).show();
                // what 202 marks a sent code for the activity's messageHandler, alongside 203 from
                // BindPhoneListener and 204 from SetPasswordListener.
                message.what = 202;
                message.obj = response.getString("Code");
                activity.messageHandler.sendMessage(message);
            } else {
                Tools.dismissProgressDialog();
                Toast.makeText(activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}

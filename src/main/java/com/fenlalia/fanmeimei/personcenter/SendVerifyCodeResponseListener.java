/*
 * Handles the reply to a send-verification-code request. When Code is "1", it shows a toast that
 * the code was sent and passes message 202, with the Code text, to the activity's handler. Any
 * other Code shows the server's Msg in a toast. Every path, including a JSONException, dismisses
 * the progress dialog.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class SendVerifyCodeResponseListener implements Response.Listener<JSONObject> {
    /**
     * Created once in the constructor, so each listener instance sends this same Message object.
     */
    private Message message;

    private final NewUserRegisteredActivity activity;

    SendVerifyCodeResponseListener(NewUserRegisteredActivity activity){
        this.activity = activity;
        message = new Message();
    }
    public void handleResponse(JSONObject response){
        try {
            Log.d("test", "^^^^^^^验证码  " + response.toString());
            if (response.getString("Code").equals("1")) {

                Toast.makeText(activity, "验证码已发送...", Toast.LENGTH_SHORT).show();
                message.what = 202;
                message.obj = response.getString("Code");
                activity.handler.sendMessage(message);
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
    @Override
    public void onResponse(JSONObject response) {
        handleResponse(response);
    }
}

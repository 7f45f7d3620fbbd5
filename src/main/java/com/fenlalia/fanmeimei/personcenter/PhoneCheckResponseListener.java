/*
 * Handles the phone-number check reply. Code "1" sets owner.phoneTaken to false and sends message
 * 201; any other Code sets it to true and sends 200. In both cases the Code text travels as obj.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Message;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据返回的Code更新phoneTaken并通知handler
 */
class PhoneCheckResponseListener implements Response.Listener<JSONObject> {

    private final NewUserRegisteredActivity activity;

    /**
     * Created once in the constructor, so each listener instance sends this same Message object
     * whenever a response arrives.
     */
    private Message message;

    PhoneCheckResponseListener(NewUserRegisteredActivity activity){
        this.activity = activity;
        message = new Message();
    }
    public void handleResponse(JSONObject response){
        try {
            if(response.getString("Code").equals("1")){
                // In this branch the message is sent before phoneTaken changes; the else branch
                // updates phoneTaken first.
                message.what = 201;
                message.obj = response.getString("Code");
                activity.handler.sendMessage(message);
                activity.phoneTaken = false;
            }else{
                activity.phoneTaken = true;
                message.what = 200;
                message.obj = response.getString("Code");
                activity.handler.sendMessage(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onResponse(JSONObject response) {
        handleResponse(response);
    }
}

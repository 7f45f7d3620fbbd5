/*
 * Handles the reply to a delete-activity request. It logs the raw JSON and, when Code is "1",
 * sends empty message 999 to MyActivitiesActivity's handler.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ClassName: DeleteActivityResponseListener<br>
 * Description: 删除活动成功响应监听器<br>
 */

class DeleteActivityResponseListener implements Response.Listener<JSONObject> {

    private final MyActivitiesActivity owner;

    DeleteActivityResponseListener(MyActivitiesActivity owner){
        this.owner = owner;
    }

    public void handleResponse(JSONObject response){
        try {
            Log.d("MyLog", "删除活动== "+response.toString());
            if(response.getString("Code").equals("1")){
                owner.handler.sendEmptyMessage(999);
            }
            // Runs whether or not Code was "1". The catch repeats it so that a reply without a
            // Code key also clears the dialog.
            Tools.dismissProgressDialog();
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

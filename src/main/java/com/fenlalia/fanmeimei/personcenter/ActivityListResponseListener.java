/*
 * Handles the JSON reply for the activity list of MyActivitiesActivity. When Code is "1", Gson
 * turns the Data array into ActivityBean objects, and the list goes to the activity's handler as
 * message 100. Any other Code shows the server's Msg in a toast. Every path, including a
 * JSONException, dismisses the shared progress dialog kept by Tools.
 */
package com.fenlalia.fanmeimei.personcenter;

import com.google.gson.Gson;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.entity.ActivityBean;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ClassName: ActivityListResponseListener<br>
 * Description: 活动列表响应监听器<br>
 */

class ActivityListResponseListener implements Response.Listener<JSONObject> {

    private final MyActivitiesActivity activity;

    ActivityListResponseListener(MyActivitiesActivity activity){
        this.activity = activity;
    }

    public void handleResponse(JSONObject response){
       try {
        // A missing Code, Data or Msg key makes getString or getJSONArray throw JSONException,
        // which lands in the catch below.
        if(response.getString("Code").equals("1")){
            String string = response.getJSONArray("Data").toString();
            Gson gson = new Gson();
                // The token subclass carries the full List<ActivityBean> type, which Gson needs
                // because a plain class literal would lose the element type.
                List<ActivityBean> beans = gson.fromJson(string,new ActivityListTypeToken(this).getType());
            activity.handler.sendMessage(activity.handler.obtainMessage(100, beans));

            Log.e("", "");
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

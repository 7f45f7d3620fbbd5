/*
 * Handles the sign-up reply for the activity detail screen. On Code "1" it parses Data with Gson
 * into activity.newsDetail, overwriting the value held there, then posts Msg to activity.handler.
 * Any other code posts Msg the same way.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;
import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报名 ---监听
 */

class ApplyActiveResponseListener implements Response.Listener
{
    final ActiveDetailActivity activity;

    ApplyActiveResponseListener(ActiveDetailActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onResponse(Object object) {
        handleResponse((JSONObject) object);
    }

    public void handleResponse(JSONObject response)
    {
        try
        {
            Message message = new Message();
            if(response.getString("Code").equals("1"))
            {
                Gson gson = new Gson();
                activity.newsDetail = gson.fromJson(response.getJSONObject("Data").toString(),new ApplyActiveTypeToken(this).getType());

                // Both branches use what = 3, so the handler can tell success from failure only by
                // the Msg text; only success also updates newsDetail.
                message.what = 3;
                message.obj = response.getString("Msg").toString();
                activity.handler.sendMessage(message);
                Log.d("MyLog", "*********************ApplyActive==" + response.getJSONObject("Data").toString());

            }else
            {
                message.what = 3;
                message.obj = response.getString("Msg").toString();
                activity.handler.sendMessage(message);
            }



        } catch (JSONException e)
        {
            // A malformed reply sends no message, so Tools.dismissProgressDialog is called here
            // instead.
            e.printStackTrace();
            Tools.dismissProgressDialog();

        }

    }
}

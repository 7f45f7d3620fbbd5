/*
 * Handles the activity detail reply. On Code "1" it parses the whole Data object with Gson into
 * activity.newsDetail and posts a what = 1 message carrying Msg to activity.handler. Otherwise it
 * posts what = 2 with Msg, using the one Message built before the branch.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动详情页监听
 */
class ActiveDetailResponseListener implements Response.Listener
{
    final ActiveDetailActivity activity;

    ActiveDetailResponseListener(ActiveDetailActivity activity)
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
                // newsDetail is assigned before the message is sent, so the handler can read the
                // parsed detail when it handles what = 1.
                activity.newsDetail = gson.fromJson(response.getJSONObject("Data").toString(),new NewsDetailTypeToken(this).getType());

                message.what = 1;
                message.obj = response.getString("Msg");
                activity.handler.sendMessage(message);
                Log.d("MyLog", "*********************ActiveDetail==" + response.getJSONObject("Data").toString());

            }else
            {
                message.what = 2;
                message.obj = response.getString("Msg").toString();
                activity.handler.sendMessage(message);
            }



        } catch (JSONException e)
        {
            // A malformed reply sends no message, so the progress bar is hidden here.
            e.printStackTrace();
            activity.progressBar.setVisibility(View.GONE);
        }

    }
}

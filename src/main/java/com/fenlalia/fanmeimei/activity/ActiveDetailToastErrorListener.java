/*
 * Volley error listener for the activity detail request. It logs the error, hides the screen's
 * progress bar and shows a short toast, so the loading indicator does not stay up after a failed
 * request.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 请求失败监听
 */

class ActiveDetailToastErrorListener implements Response.ErrorListener
{
    final ActiveDetailActivity activity;

    ActiveDetailToastErrorListener(ActiveDetailActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.d("MyLog", "VolleyError " + volleyError);
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "请求数据异常", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Volley error listener for the comment list request. It hides the progress bar so the screen
 * leaves its loading state; the log call writes an empty tag and message.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 我的评论 失败监听
 */

class CommentListScreenErrorListener implements Response.ErrorListener
{
    final CommentListActivity activity;

    CommentListScreenErrorListener(CommentListActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("", "");
        activity.progressBar.setVisibility(View.GONE);

    }
}

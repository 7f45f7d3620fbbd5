package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Logs comment-list failures only. The progress dialog is not dismissed here and the user sees
 * nothing.
 */
class CommentListErrorListener implements Response.ErrorListener {
    CommentListErrorListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("MyLog", "VolleyError " + volleyError);
    }
}

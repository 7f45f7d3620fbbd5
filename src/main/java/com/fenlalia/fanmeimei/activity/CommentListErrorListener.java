package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * Closes the progress dialog and logs comment-list failures, as the other dish error listeners do.
 */
class CommentListErrorListener implements Response.ErrorListener {
    CommentListErrorListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Tools.dismissProgressDialog();
        Log.e("MyLog", "VolleyError " + volleyError);
    }
}

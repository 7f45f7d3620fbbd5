/*
 * Volley error callback for the activity-detail screen: it logs the error, closes the shared
 * progress dialog from Tools, and shows a short "request data error" toast.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class ActiveDetailErrorListener implements Response.ErrorListener {
    ActiveDetailErrorListener(final ActiveDetailActivity activeDetailActivity) {
        super();
        activity = activeDetailActivity;
    }

    final ActiveDetailActivity activity;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.d("MyLog", "VolleyError " + volleyError);
        Tools.dismissProgressDialog();
        // The same toast appears for every error type, including timeouts and server errors.
        Toast.makeText(activity, "请求数据异常", Toast.LENGTH_SHORT).show();
    }
}

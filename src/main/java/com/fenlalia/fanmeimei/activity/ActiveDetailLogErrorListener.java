/*
 * Volley error listener for the activity detail screen that only logs the failure under the
 * "MyLog" tag, changing no UI or activity state.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ActiveDetailLogErrorListener implements Response.ErrorListener
{
    final ActiveDetailActivity activity;

    ActiveDetailLogErrorListener(ActiveDetailActivity activity)
    {
        this.activity = activity;

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        Log.e("MyLog", "VollyError== " + volleyError);
    }
}

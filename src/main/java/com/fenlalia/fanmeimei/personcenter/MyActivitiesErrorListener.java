/*
 * Volley error callback for a MyActivitiesActivity request. It dismisses the shared progress
 * dialog so a failed load does not leave it showing, then writes an empty log entry.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class MyActivitiesErrorListener implements Response.ErrorListener {

    private final MyActivitiesActivity activity;

    MyActivitiesErrorListener(MyActivitiesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Tools.dismissProgressDialog();
        Log.e("", "");
    }
}

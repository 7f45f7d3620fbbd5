/*
 * Volley error callback for the food detail screen: it closes the shared progress dialog and logs
 * the error, showing nothing to the user.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class ErrorLogListener implements Response.ErrorListener {

    ErrorLogListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Tools.dismissProgressDialog();
        Log.e("MyLog", "VolleyError " + volleyError);
    }

    final FoodDetailActivity activity;

}

/*
 * Volley error callback for cart requests on the food detail screen; it closes the shared progress
 * dialog and logs the error, with no message to the user.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class CartErrorLogListener implements Response.ErrorListener {
    CartErrorLogListener(final FoodDetailActivity foodDetailActivity) {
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

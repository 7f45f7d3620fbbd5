/*
 * Volley error callback that closes the shared Tools progress dialog and logs the error under the
 * MyLog tag, with no toast or retry.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class FoodErrorLogListener implements Response.ErrorListener {

    FoodErrorLogListener(final FoodDetailActivity foodDetailActivity) {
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

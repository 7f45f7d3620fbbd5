/*
 * Handles a failed order-count request by closing the progress dialog.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class OrderCountErrorListener implements Response.ErrorListener {
    final OrderActivity activity;

    OrderCountErrorListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The count views keep their previous state, and no toast is shown.
        Tools.dismissProgressDialog();
        Log.e("", "");
    }
}

/*
 * Volley failure callback for the unpaid-order request: it only dismisses the progress dialog held
 * by Tools, leaving the list and empty view as they were, with no message shown.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class OrderUnpaidErrorListener implements Response.ErrorListener {
    final OrderUnpaidActivity activity;
    OrderUnpaidErrorListener(OrderUnpaidActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Tools.dismissProgressDialog();
        Log.e("", "");
    }
}

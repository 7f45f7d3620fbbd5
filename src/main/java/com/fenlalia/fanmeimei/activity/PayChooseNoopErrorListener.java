/*
 * Volley failure callback for pay-screen requests whose errors are ignored: it leaves the progress
 * dialog, payInProgress and the UI untouched.
 */
package com.fenlalia.fanmeimei.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayChooseNoopErrorListener implements Response.ErrorListener {

    final PayChooseActivity activity;

    PayChooseNoopErrorListener(PayChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

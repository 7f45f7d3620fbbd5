/*
 * Handles a failed clear-cart request by closing the progress dialog, logging the error and
 * showing a timeout toast.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class ClearCartErrorListener implements Response.ErrorListener {
    final MyCartActivity activity;

    ClearCartErrorListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Tools.dismissProgressDialog();
        Log.e("MyLog", "VolleyError " + error);
        // The same text appears for every Volley error type.
        Toast.makeText(activity, "请求超时！", Toast.LENGTH_SHORT).show();
    }
}

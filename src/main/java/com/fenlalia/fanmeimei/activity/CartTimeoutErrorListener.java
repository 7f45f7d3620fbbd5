/*
 * Handles a failed cart request by closing the progress dialog, showing a timeout toast and
 * logging the error.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class CartTimeoutErrorListener implements Response.ErrorListener {
    final MyCartActivity activity;

    CartTimeoutErrorListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is closed first so the toast is not shown behind it.
        Tools.dismissProgressDialog();
        Toast.makeText(activity, "请求超时！", Toast.LENGTH_SHORT).show();
        Log.e("MyLog", "VolleyError " + error);
    }

}

/*
 * Volley error callback for BaseActivity requests. It only logs the error under the MyLog tag; the
 * user sees nothing and no state changes.
 */
package com.fenlalia.fanmeimei.base;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorResponseListener implements Response.ErrorListener{
    final BaseActivity activity;

    ErrorResponseListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error){
        Log.e("MyLog", "VollyError== " + error);
    }
}

/*
 * Volley error callback used with NewUserRegisteredActivity. It only logs the error under the
 * activity's logTag and leaves any progress dialog as it is.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CodeFetchErrorListener implements Response.ErrorListener {

    private final NewUserRegisteredActivity owner;

    CodeFetchErrorListener(NewUserRegisteredActivity owner){
        this.owner = owner;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(owner.logTag, "获取验证码出错：" + error);
    }
}

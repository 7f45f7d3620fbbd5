/*
 * Volley error callback used with NewUserRegisteredActivity. It only logs the error under logTag,
 * so phoneTaken stays as it was and no handler message is sent.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * ClassName: PhoneCheckErrorListener<br>
 * Description: 获取验证码出错的监听器<br>
 */

class PhoneCheckErrorListener implements Response.ErrorListener {

    private final NewUserRegisteredActivity owner;
    PhoneCheckErrorListener(NewUserRegisteredActivity owner){
        this.owner = owner;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(owner.logTag, "获取验证码出错：" + error);
    }
}

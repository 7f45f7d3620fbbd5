/*
 * Volley error listener for the image captcha request. It only logs the error under the activity's
 * logTag and leaves the UI unchanged.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 获取图片验证码时的错误监听
 */
class ImageCodeErrorListener implements Response.ErrorListener
{
    final TheThirdPartyAuthorizationActivity activity;

    ImageCodeErrorListener(TheThirdPartyAuthorizationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.d(activity.logTag, "获取图片验证码出错：" + volleyError);

    }
}

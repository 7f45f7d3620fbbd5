/*
 * Volley error callback for the image captcha request. It only logs the error under the login
 * fragment's tag and leaves the screen unchanged.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ImageCodeErrorListener implements Response.ErrorListener {
    final FragmentMobilePhoneQuickLogin login;

    ImageCodeErrorListener(FragmentMobilePhoneQuickLogin login) {
        this.login = login;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(login.logTag, "获取图片验证码出错：" + error);
    }
}

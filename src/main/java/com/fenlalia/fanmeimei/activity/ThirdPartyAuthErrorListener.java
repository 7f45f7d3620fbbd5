/*
 * Volley error listener for the verification-code request. It calls Tools.dismissProgressDialog so
 * the waiting dialog is not left open, then logs the error under the activity's logTag.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class ThirdPartyAuthErrorListener implements Response.ErrorListener
{
    final TheThirdPartyAuthorizationActivity activity;

    ThirdPartyAuthErrorListener(TheThirdPartyAuthorizationActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError error)
    {
        Tools.dismissProgressDialog();
        Log.d(activity.logTag, "获取验证码出错：" + error);

    }
}

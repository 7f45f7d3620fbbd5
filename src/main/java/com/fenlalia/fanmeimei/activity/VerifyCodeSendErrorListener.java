/*
 * Volley failure callback for the request that sends a verification code: it dismisses the
 * progress dialog held by Tools and logs the error under the activity's log tag, with no toast.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class VerifyCodeSendErrorListener implements Response.ErrorListener {

    final TheThirdPartyAuthorizationActivity activity;
    VerifyCodeSendErrorListener(TheThirdPartyAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Tools.dismissProgressDialog();
        Log.d(activity.logTag, "\u83b7\u53d6\u9a8c\u8bc1\u7801\u51fa\u9519\uff1a"+error);
    }
}

/*
 * Volley failure callback for the password-setting request of the third-party authorization
 * screen; it only logs the error under the activity's log tag and shows nothing to the user.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SetPasswordErrorListener implements Response.ErrorListener {
    final TheThirdPartyAuthorizationActivity activity;
    SetPasswordErrorListener(TheThirdPartyAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(activity.logTag, "\u767b\u5f55\u5bc6\u7801\u8bbe\u7f6e\u63a5\u53e3\u5931\u8d25:"+error);
    }
}

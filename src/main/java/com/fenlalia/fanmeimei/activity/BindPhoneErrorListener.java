/*
 * Volley failure callback for the phone-binding request on the third-party authorization screen:
 * it logs the error under the activity's log tag and shows a short toast, changing no other state.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BindPhoneErrorListener implements Response.ErrorListener {
    final TheThirdPartyAuthorizationActivity activity;

    BindPhoneErrorListener(TheThirdPartyAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(activity.logTag, "\u7ed1\u5b9a\u624b\u673a\u53f7\u5931\u8d25:"+error);
        Toast.makeText(activity,"\u8bf7\u6c42\u63a5\u53e3\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }
}

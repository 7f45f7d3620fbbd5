/*
 * Volley failure callback used by the pay screen: it logs the error's text, dismisses the progress
 * dialog held by Tools and resets the static payInProgress flag to false.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class PayChooseErrorListener implements Response.ErrorListener {

    final PayChooseActivity activity;

    PayChooseErrorListener(PayChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyLog", "" + "VolleyError==" + error);
        Tools.dismissProgressDialog();
        // 设置支付按钮状态为没有进行中
        PayChooseActivity.payInProgress = false;
    }
}

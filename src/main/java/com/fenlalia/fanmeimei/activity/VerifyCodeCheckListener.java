/*
 * Handles the verification-code check reply. Code 0 dismisses the progress dialog and shows an
 * error toast; code 1 dismisses it, logs the binding parameters, and calls bindPhone to start the
 * binding request. Any other code, or a JSONException, leaves the progress dialog open.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class VerifyCodeCheckListener implements Response.Listener<JSONObject> {
    final TheThirdPartyAuthorizationActivity activity;
    Message message;
    VerifyCodeCheckListener(TheThirdPartyAuthorizationActivity activity) {
        this.activity = activity;
        message = new Message();
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            Log.d("test", "^^^^^^^\u9a8c\u8bc1\u7801  " + response.toString());
            if (response.getString("Code").equals("0")) {
                Tools.dismissProgressDialog();
                Toast.makeText(activity, "\u8bf7\u586b\u5199\u6b63\u786e\u7684\u9a8c\u8bc1\u7801",Toast.LENGTH_SHORT).show();
            } else if (response.getString("Code").equals("1")) {
                Tools.dismissProgressDialog();

                Log.e("Tag", "*********====" + activity.openId);
                // 短信验证码不写入日志
                Log.e("Tag", "********\u77ed\u4fe1\u9a8c\u8bc1\u7801");
                Log.e("Tag", "******5 App\u5e73\u53f0\u7f16\u53f7\uff1a(1.android\t2.IOS)"+activity.bindType);
                Log.e("Tag", "******6 openid\u7c7b\u578b\uff1a(1.\u5fae\u4fe1\u6388\u6743openid)" + activity.loginType);

                // bindPhone is reached here only through code 1, so the phone is bound only after
                // the server accepts the entered code.
                activity.bindPhone();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}

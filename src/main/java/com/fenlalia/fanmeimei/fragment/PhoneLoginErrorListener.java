/*
 * Volley error callback for the phone login request. It first closes the shared progress dialog,
 * then logs the error, then asks the user by toast to enter a correct account and password.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class PhoneLoginErrorListener implements Response.ErrorListener {
    final FragmentMobilePhoneQuickLogin login;

    PhoneLoginErrorListener(FragmentMobilePhoneQuickLogin login) {
        this.login = login;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Tools.dismissProgressDialog();
        Log.d(login.logTag, "登录失败:" + error);
        Toast.makeText(login.activity, "请填写正确的密码账号", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Error callback for the code verification request. It only logs the Volley error with the
 * fragment's tag and shows nothing to the user.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

//手机号验证错误
class VerifyCodeErrorListener implements Response.ErrorListener {
	final FragmentMobilePhoneQuickLogin login;

	VerifyCodeErrorListener(FragmentMobilePhoneQuickLogin login) {
		this.login = login;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		Log.d(login.logTag, "获取验证码出错：" + error);
	}
}

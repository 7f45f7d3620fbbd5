/*
 * Error callback for the send-code request. It closes the shared progress dialog, then logs the
 * Volley error under the fragment's tag.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

/****
 *  获取验证码 之后的 错误回调
 */
class SendCodeErrorListener implements Response.ErrorListener {
	final FragmentMobilePhoneQuickLogin login;
	
	SendCodeErrorListener(FragmentMobilePhoneQuickLogin login) {
		this.login = login;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Tools.dismissProgressDialog();
		Log.d(login.logTag, "获取验证码出错：" + error);
	}
}

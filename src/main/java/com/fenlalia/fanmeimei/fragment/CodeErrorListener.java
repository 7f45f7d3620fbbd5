/*
 * Volley error callback for a code request made by FragmentPasswordLogin. The error is only logged
 * under the fragment's logTag.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CodeErrorListener implements Response.ErrorListener {

	final FragmentPasswordLogin login;
	
	CodeErrorListener(final FragmentPasswordLogin login) {
		this.login = login;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d(login.logTag, "获取验证码出错：" + error);
	}
	
}

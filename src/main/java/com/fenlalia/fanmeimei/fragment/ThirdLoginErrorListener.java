/*
 * Volley error callback for the third-party login request. It only logs the VolleyError, so the
 * fragment gets no message and the UI does not change.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 第三方登录无网络时
 *
 */
class ThirdLoginErrorListener implements Response.ErrorListener {
	final FragmentLogin loginFragment;

	ThirdLoginErrorListener(FragmentLogin loginFragment) {
		this.loginFragment = loginFragment;
		
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d("MyLog", "ThirdLoginError=== " + error);
	}
}

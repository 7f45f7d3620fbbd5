/*
 * Volley error callback for the image-captcha request. It only logs the error under the login
 * fragment's logTag, so captchaImage keeps whatever it showed before.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CaptchaErrorListener implements Response.ErrorListener {

	final FragmentPasswordLogin login;
	
	CaptchaErrorListener(final FragmentPasswordLogin login) {
		this.login = login;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d(login.logTag, "获取图片验证码出错：" + error);
	}

}

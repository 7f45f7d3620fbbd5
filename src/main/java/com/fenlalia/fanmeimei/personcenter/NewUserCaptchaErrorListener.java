/*
 * Logs a failed captcha-image request under the registration activity's log tag. Nothing else is
 * changed, so the current image stays.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class NewUserCaptchaErrorListener implements ErrorListener {
	private final NewUserRegisteredActivity activity;

	NewUserCaptchaErrorListener(NewUserRegisteredActivity activity) {
		this.activity = activity;
	}

	public void onErrorResponse(VolleyError error) {
		Log.d(activity.logTag, "获取图片验证码出错：" + error);
	}
}

/*
 * Volley error callback for the user info request. It only logs the error, so the personal center
 * keeps its current userInfo.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserInfoErrorListener implements Response.ErrorListener {

	final FragmentPersonalCenter center;
	
	UserInfoErrorListener(final FragmentPersonalCenter center) {
		this.center = center;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d("MyLog", "获取用户信息出错：" + error);
	}
	
}

/*
 * Volley error callback for the settings logout request. It only logs the error under the
 * fragment's logTag, and the user stays logged in on screen.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SettingLogoutErrorListener implements Response.ErrorListener {

	final FragmentSetting setting;
	
	SettingLogoutErrorListener(final FragmentSetting setting) {
		this.setting = setting;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d(setting.logTag, "555555退出异常：" + error);
	}
	
}

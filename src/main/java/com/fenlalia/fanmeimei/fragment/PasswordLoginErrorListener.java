/*
 * On a failed login request it logs the error under the fragment's logTag and dismisses the shared
 * progress dialog.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class PasswordLoginErrorListener implements Response.ErrorListener {

	final FragmentPasswordLogin login;
	
	PasswordLoginErrorListener(final FragmentPasswordLogin login) {
		this.login = login;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d(login.logTag, "登录失败:"+error);
		Tools.dismissProgressDialog();
	}

}

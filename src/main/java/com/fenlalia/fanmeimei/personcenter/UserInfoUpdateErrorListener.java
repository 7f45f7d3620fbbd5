/*
 * Handles a failed user-information update request by logging the Volley error and dismissing the
 * shared progress dialog so the screen can be used again.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class UserInfoUpdateErrorListener implements ErrorListener {

	private final PersonalInfoDetail detail;

	UserInfoUpdateErrorListener(PersonalInfoDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d("MyLog", "修改用户信息出错：" + error);
		Tools.dismissProgressDialog();		
	}

}

/*
 * Parses the user info reply for the personal center. On Code "1" the Data object is turned into a
 * UserInfoBean stored in center.userInfo, and message 0 is posted to center.handler to show it.
 * Other codes are ignored.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoResponseListener implements Response.Listener<JSONObject> {

	final FragmentPersonalCenter center;
	
	UserInfoResponseListener(final FragmentPersonalCenter center) {
		this.center = center;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		handleUserInfo(response);
	}
	
	public void handleUserInfo(JSONObject response) {
		try {
			if (response.getString("Code").equals("1")) {
				Log.d("MyLog", "USER_INFO ==== "
						+ response.getJSONObject("Data").toString());
				center.userInfo = new Gson().fromJson(
						response.getJSONObject("Data").toString(),
						new UserInfoTypeToken(this)
								.getType());
				center.handler.sendEmptyMessage(0);
			}
		} catch (JSONException e) {
			// A missing Code or Data key is only printed, and no handler message is sent.
			e.printStackTrace();
		}
	}
}

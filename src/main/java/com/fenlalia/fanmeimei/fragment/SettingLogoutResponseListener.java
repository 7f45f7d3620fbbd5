/*
 * Handles the settings screen's logout reply. On Code "1" it clears the stored user id, syncs the
 * fragment's userId, opens FragmentLogin and finishes the activity. Other codes are ignored.
 */
package com.fenlalia.fanmeimei.fragment;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONObject;

class SettingLogoutResponseListener implements Response.Listener<JSONObject> {

	final FragmentSetting setting;
	
	SettingLogoutResponseListener(final FragmentSetting setting) {
		this.setting = setting;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		handleLogout(response);
	}
	
	public void handleLogout(JSONObject response) {
		try {
			if (response.getString("Code").equals("1")) {
				Log.d(setting.logTag,
						"正常退出了：" + response.getString("Msg"));
				Tools.putPref(setting.activity, "User", "USER_ID", "");
				// Reading the preference back keeps setting.userId equal to the value just stored.
				setting.userId = Tools.getPref(setting.activity, "User", "USER_ID");
				setting.startActivity(new Intent(setting.activity,FragmentLogin.class));
				setting.activity.finish();
			}
		} catch (Exception e) {
			// Any failure, such as a missing Msg key, is only printed.
			e.printStackTrace();
		}
	}
}

/*
 * Handles the account screen's logout reply. On Code "1" it clears the saved user id, opens
 * FragmentLogin and finishes the current activity. Any other code is ignored.
 */
package com.fenlalia.fanmeimei.fragment;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONObject;

class AccountLogoutResponseListener implements Response.Listener<JSONObject> {

	final FragmentAccout account;
	
	AccountLogoutResponseListener(final FragmentAccout account) {
		this.account = account;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		handleLogout(response);
	}
	
	public void handleLogout(JSONObject response) {
		try {
			if (response.getString("Code").equals("1")) {
				Log.d(account.TAG, "正常退出了：" + response.getString("Msg"));
				// Stores an empty USER_ID, so later reads of this preference find no logged-in
				// user.
				Tools.putPref(account.activity, "User", "USER_ID", "");
				account.startActivity(new Intent(account.activity,
						FragmentLogin.class));
				account.activity.finish();
			}
		} catch (Exception e) {
			// Any failure, such as a missing Code or Msg key, is only printed, and the screen
			// stays as it is.
			e.printStackTrace();
		}
	}
}

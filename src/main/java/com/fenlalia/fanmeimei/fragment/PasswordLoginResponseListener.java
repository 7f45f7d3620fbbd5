/*
 * Handles the password login reply. On Code "1" it shows a success toast and saves Data.UserId on
 * the fragment and in the User preferences. It then dismisses the progress dialog and finishes the
 * host activity. Other codes show a toast asking for the correct account and password, then
 * dismiss the dialog.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONObject;

class PasswordLoginResponseListener implements Response.Listener<JSONObject>{

	final FragmentPasswordLogin login;
	
	PasswordLoginResponseListener(final FragmentPasswordLogin login) {
		this.login = login;
	}
	
	public void handleLogin(JSONObject response) {
		try {
			if (response.getString("Code").equals("1")) {
				Toast.makeText(login.activity, "登录成功", Toast.LENGTH_SHORT).show();
				login.userId = response.getJSONObject("Data").getString("UserId");
				Log.d("我的userd", "我的mStr_UserId" + login.userId);
				Tools.putPref(login.activity, "User", "USER_ID", login.userId);

				Tools.dismissProgressDialog();
				login.getActivity().finish();
			} else {
				Toast.makeText(login.activity,
						"请填写正确的账号和密码", 0).show();
				Tools.dismissProgressDialog();
			}
		} catch (Exception e) {
			// If Code, Data or UserId is missing, the exception is only printed and the dismiss
			// call after it does not run.
			e.printStackTrace();
		}
	}

	@Override
	public void onResponse(JSONObject response) {
		handleLogin(response);
	}

}

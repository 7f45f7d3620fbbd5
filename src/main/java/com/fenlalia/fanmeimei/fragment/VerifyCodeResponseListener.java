/*
 * Handles the verification reply: Code "0" asks for a correct code by toast, Code "1" starts the
 * phone login, and any other code does nothing.
 */
package com.fenlalia.fanmeimei.fragment;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

//验证的处理回调
class VerifyCodeResponseListener implements Response.Listener {
	final FragmentMobilePhoneQuickLogin login;
	Message message;

	VerifyCodeResponseListener(FragmentMobilePhoneQuickLogin login) {
		this.login = login;
		message = new Message();
	}

	public void handleResponse(JSONObject response) {
		try {
			Log.d("test", "^^^^^^^验证码  " + response.toString());
			if (response.getString("Code").equals("0")) {
				Toast.makeText(login.activity, "请填写正确的验证码", Toast.LENGTH_SHORT).show();
			} else if (response.getString("Code").equals("1")) {
				// Login starts before the toast, so a missing "msg" key raises a caught
				// JSONException only after phoneLogin has already been called.
				login.phoneLogin();
				Toast.makeText(login.activity, response.getString("msg"), Toast.LENGTH_SHORT).show();
			} 
		} catch (JSONException e) {
			e.printStackTrace();

		}

	}

	@Override
	public void onResponse(Object response) {
		handleResponse((JSONObject) response);

	}

}

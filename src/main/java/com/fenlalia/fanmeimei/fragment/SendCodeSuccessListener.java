/*
 * Handles the reply to a send-code request. Every parsed reply closes the progress dialog, and
 * Code "1" also confirms by toast and asks the fragment's handler to start the countdown.
 */
package com.fenlalia.fanmeimei.fragment;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class SendCodeSuccessListener implements Response.Listener {
	final FragmentMobilePhoneQuickLogin login;
	/**
	 * Created once in the constructor and sent at most once, when the reply carries Code "1".
	 */
	Message message;

	SendCodeSuccessListener(FragmentMobilePhoneQuickLogin login) {
		this.login = login;
		message = new Message();
	}

	public void handleResponse(JSONObject response) {
		try {
			Log.d("test", "^^^^^^^验证码  " + response.toString());
			if (response.getString("Code").equals("1")) {
				Tools.dismissProgressDialog();
				Toast.makeText(login.activity, "验证码已发送...", Toast.LENGTH_SHORT).show();
				// The handler gets MSG_START_COUNTDOWN with the Code string as obj.
				message.what = login.MSG_START_COUNTDOWN;
				message.obj = response.getString("Code");
				login.handler.sendMessage(message);

			} else {
				Tools.dismissProgressDialog();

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

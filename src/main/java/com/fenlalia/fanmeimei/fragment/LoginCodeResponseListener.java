/*
 * Maps the login-code reply to a handler message on FragmentPasswordLogin. Code "1" sends
 * MSG_CHECK_PHONE and sets registered to false. Any other code sets registered to true and sends
 * MSG_SHOW_DELETE. In both cases the code string is the message object.
 */
package com.fenlalia.fanmeimei.fragment;

import android.os.Message;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCodeResponseListener implements Response.Listener<JSONObject> {

	final FragmentPasswordLogin login;
	
	Message message;
	
	LoginCodeResponseListener(final FragmentPasswordLogin login) {
		this.login = login;
		// The single Message built here is the one that handleLoginCode fills in and sends.
		message = new Message();
	}
	
	public void handleLoginCode(JSONObject response) {
		try {
			if (response.getString("Code").equals("1")) {
				message.what = login.MSG_CHECK_PHONE;
				message.obj = response.getString("Code");
				login.handler.sendMessage(message);
				login.registered = false;
			} else {
				login.registered = true;
				message.what = login.MSG_SHOW_DELETE;
				message.obj = response.getString("Code");
				login.handler.sendMessage(message);
			}
		} catch (JSONException e) {
			// A missing Code key is only printed, and no message is sent.
			e.printStackTrace();
		}
	}
	
	@Override
	public void onResponse(JSONObject response) {
		handleLoginCode(response);
	}
	
}

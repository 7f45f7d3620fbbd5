/*
 * Turns the send-code response into a handler message for the login fragment, choosing the kind of
 * message from the Code field.
 */
package com.fenlalia.fanmeimei.fragment;

import android.os.Message;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/********
 * 获取验证码 之后的 处理回调
 */
class SendCodeResponseListener implements Response.Listener {
	final FragmentMobilePhoneQuickLogin login;
	/**
	 * Built once per listener and sent on a response, so each instance is meant to handle a single
	 * response.
	 */
	Message message;
	
	SendCodeResponseListener(FragmentMobilePhoneQuickLogin login) {
		this.login = login;
		message = new Message();
	}
	
	public void handleResponse(JSONObject response) {
		try {
			// Code "1" also shows the code tip and sends MSG_PHONE_VALID; anything else sends
			// MSG_CODE_INPUT. Both messages carry the Code string as obj.
			if (response.getString("Code").equals("1")) {
				login.showCodeTip();

				message.what = login.MSG_PHONE_VALID;
				message.obj = response.getString("Code");
				login.handler.sendMessage(message);

			} else {
				message.what = login.MSG_CODE_INPUT;
				message.obj = response.getString("Code");
				login.handler.sendMessage(message);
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

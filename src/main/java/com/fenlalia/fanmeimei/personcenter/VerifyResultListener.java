/*
 * Turns a Volley JSON reply into ForgotPasswordActivity.pending and a handler message. Code "1"
 * sets pending and sends what = 200, and any other code clears it and sends what = 201. Both
 * messages carry the code string as obj.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Message;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class VerifyResultListener implements Response.Listener {
	final ForgotPasswordActivity activity;
	Message message;

	VerifyResultListener(ForgotPasswordActivity activity) {
		this.activity = activity;
		message = new Message();
	}

	public void handleSendResult(JSONObject jsonObject) {
		// A reply without Code throws before pending is touched, so the activity's state stays as
		// it was.
		try {
			if (jsonObject.getString("Code").equals("1")) {
				activity.pending = true;
				message.what = 200;
				message.obj = jsonObject.getString("Code");
				activity.handler.sendMessage(message);
			} else {
				activity.pending = false;
				message.what = 201;
				message.obj = jsonObject.getString("Code");
				activity.handler.sendMessage(message);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResponse(Object response) {
		JSONObject jsonObject = (JSONObject) response;
		handleSendResult(jsonObject);
	}

}

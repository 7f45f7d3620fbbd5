/*
 * Handles the reply after a verification code is requested, and every path closes the progress
 * dialog. Code "1" also toasts a sent notice and posts a what = 202 message to
 * ForgotPasswordActivity's handler. Other codes show the server's Msg.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证码已发送
 */
class VerifyCodeSentListener implements Response.Listener {
	final ForgotPasswordActivity activity;
	Message message;

	VerifyCodeSentListener(ForgotPasswordActivity activity) {
		this.activity = activity;
		message = new Message();
	}

	public void handleCodeSent(JSONObject response) {
		try {
			Log.d("test", "^^^^^^^验证码  " + response.toString());
			if (response.getString("Code").equals("1")) {
				Tools.dismissProgressDialog();
				Toast.makeText(activity, "验证码已发送...", Toast.LENGTH_SHORT).show();
				message.what = 202;
				message.obj = response.getString("Code");
				activity.handler.sendMessage(message);
			} else {
				Tools.dismissProgressDialog();
				Toast.makeText(activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// The catch also dismisses the dialog, so a reply without Code still leaves no dialog
			// showing.
			e.printStackTrace();
			Tools.dismissProgressDialog();
		}
	}

	public void onResponse(Object response) {
		handleCodeSent((JSONObject) response);
	}
}

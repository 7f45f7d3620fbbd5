/*
 * Handles the Volley JSON reply to a password reset. A Code of "1" toasts the server's Msg and
 * posts a what = 203 message carrying the code to ForgotPasswordActivity's handler. Any other code
 * shows a fixed toast about the passwords not matching.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Message;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理密码重置结果
 */
class PasswordResetResponseListener implements Response.Listener {
	final ForgotPasswordActivity activity;
	/**
	 * Created once in the constructor; the success branch sets its what and obj before sending it.
	 */
	Message message;

	PasswordResetResponseListener(ForgotPasswordActivity activity) {
		this.activity = activity;
		message = new Message();
	}

	public void handleResetResponse(JSONObject resetResponse) {
		if (resetResponse.has("Code")) {
			try {
				if (resetResponse.getString("Code").equals("1")) {
					Toast.makeText(activity, resetResponse.getString("Msg"), Toast.LENGTH_SHORT)
							.show();
					message.what = 203;
					message.obj = resetResponse.getString("Code");
					activity.handler.sendMessage(message);
				} else {
					Toast.makeText(activity, "密码两次输入不一致", Toast.LENGTH_SHORT).show();
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void onResponse(Object response) {
		JSONObject resetResponse = (JSONObject) response;
		handleResetResponse(resetResponse);
	}
}

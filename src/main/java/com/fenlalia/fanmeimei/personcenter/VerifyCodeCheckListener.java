/*
 * Processes the server's verdict on a verification code and sets ForgotPasswordActivity.verified.
 * Code "0" clears it and toasts an error. Code "1" sets it, switches to the code layout and colors
 * the second step label orange. Other codes change nothing.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理对验证码的检验结果
 */
class VerifyCodeCheckListener implements Response.Listener {
	final ForgotPasswordActivity activity;
	Message message;

	VerifyCodeCheckListener(ForgotPasswordActivity activity) {
		this.activity = activity;
		message = new Message();
	}

	public void handleVerifyResponse(JSONObject response) {
		try {
			Log.d("test", "^^^^^^^验证码  " + response.toString());
			// Both handled branches close the progress dialog before they update the views.
			if (response.getString("Code").equals("0")) {
				activity.verified = false;
				Tools.dismissProgressDialog();
				Toast.makeText(activity, "请填写正确的验证码", Toast.LENGTH_SHORT).show();
			} else if (response.getString("Code").equals("1")) {
				Tools.dismissProgressDialog();
				
				// 验证成功！
				activity.hidePhoneLayout();
				activity.hideResetLayout();
				activity.showCodeLayout();
				activity.stepTextTwo.setTextColor(activity.getResources().getColor(R.color.orange));
				activity.stepTextOne.setTextColor(activity.getResources().getColor(R.color.gray));
				activity.stepTextThree.setTextColor(activity.getResources().getColor(R.color.gray));
				activity.verified = true;
				// The success text is read from the lowercase msg key. If that key is absent, the
				// JSONException is printed after verified has already been set to true.
				Toast.makeText(activity, response.getString("msg"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void onResponse(Object response) {
		handleVerifyResponse((JSONObject) response);
	}
}

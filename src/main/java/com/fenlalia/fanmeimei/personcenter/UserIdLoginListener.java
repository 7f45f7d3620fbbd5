/*
 * Handles a Volley JSON reply holding a user id. On Code "1" it stores Data.UserId on
 * ForgotPasswordActivity, saves it as USER_ID in the User preferences and opens HomeActivity.
 * Otherwise it closes the progress dialog.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONObject;

class UserIdLoginListener implements Response.Listener {
	final ForgotPasswordActivity activity;

	UserIdLoginListener(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	public void handleUserIdResponse(JSONObject jsonObject) {
		try {
			if (jsonObject.getString("Code").equals("1")) {
				activity.userId = jsonObject.getJSONObject("Data").getString("UserId");
				Log.d("我的userd", "我的mStr_UserId" + activity.userId);
				// 将userId写入配置文件
				Tools.putPref(activity,"User", "USER_ID", activity.userId);
				Intent intent = new Intent(activity, HomeActivity.class);
				// FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity in the task to the top
				// and finishes the activities above it.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
			} else {
				Tools.dismissProgressDialog();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResponse(Object response) {
		JSONObject jsonObject = (JSONObject) response;
		handleUserIdResponse(jsonObject);
	}
}

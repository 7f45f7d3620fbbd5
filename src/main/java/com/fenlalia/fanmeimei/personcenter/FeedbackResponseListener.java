/*
 * Handles the server reply to a feedback submission sent from FeedbackActivity.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class FeedbackResponseListener implements Listener<JSONObject> {
	private final FeedbackActivity activity;

	FeedbackResponseListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		// The dialog is dismissed first, so it closes even if the reply cannot be parsed.
		Tools.dismissProgressDialog();
		try {
			// Msg is shown whatever the Code is. A missing Msg or Code throws JSONException, which
			// skips the remaining steps.
			Toast.makeText(activity, response.getString("Msg"),
					Toast.LENGTH_SHORT).show();
			// 提交成功关闭activity
			if (response.getString("Code").equals("1")) {
				activity.finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Volley success callback for the active list. On Code "1" it turns the Data array into a list of
 * ActivityBean on HomeActivity and posts message 200 to its UI handler. Any other code posts
 * message 201 carrying the server's Msg text.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;
import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ActiveListResponseListener implements Response.Listener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	ActiveListResponseListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onResponse(Object response) {
		// The cast assumes the request yields a JSONObject; any other response type throws
		// ClassCastException here.
		handleActiveListResponse((JSONObject) response);
	}

	public void handleActiveListResponse(JSONObject response) {
		try {
			String code = response.getString("Code");
			if(code.equals("1")) {
				final JSONArray dataArray = response.getJSONArray("Data");
				final Gson gson = new Gson();
				// 转换数据
				homeActivity.activities = gson.fromJson(dataArray.toString(), new ActiveListTypeToken(this).getType());

				// activities is assigned before the message is sent, so the handler sees the new
				// list.
				homeActivity.uiHandler.sendEmptyMessage(200);
				
				Log.d("MyLog", "*********************Active=== " + response.toString());
			} else {
				Message msg = new Message();
				msg.what = 201;
				msg.obj = response.getString("Msg").toString();
				
				homeActivity.uiHandler.sendMessage(msg);
			}
		} catch (JSONException e) {
			// A missing Code, Data or Msg key ends here with only a stack trace, so no message
			// reaches the UI.
			e.printStackTrace();
		}
	}
}

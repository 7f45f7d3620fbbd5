/*
 * Handles the food-list reply. On Code "1" the Data array becomes a list of FoodListBean on
 * HomeActivity and message 101 is posted to the UI handler. Any other code posts message 102 with
 * the server's Msg.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;
import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FoodListResponseListener implements Response.Listener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	FoodListResponseListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}
	
	@Override
	public void onResponse(Object response) {
		// The cast assumes a JSONObject response; any other type throws ClassCastException.
		handleFoodListResponse((JSONObject) response);
	}

	public void handleFoodListResponse(JSONObject response) {
		try {
			Log.d("MyLog", "*********************FoodList==" + response.toString());
			String code = response.getString("Code");
			if(code.equals("1")) {
				JSONArray dataArray = response.getJSONArray("Data");
				Gson gson = new Gson();
				// 转换数据
				homeActivity.foods = gson.fromJson(dataArray.toString(), new FoodListTypeToken(this).getType());

				// foods is set before the message is posted, so the handler reads the fresh list.
				homeActivity.uiHandler.sendEmptyMessage(101);
			} else {
				Message msg = new Message();
				msg.what = 102;
				msg.obj = response.getString("Msg").toString();
				
				homeActivity.uiHandler.sendMessage(msg);
			}
		} catch (JSONException e) {
			// A missing key stops here with a stack trace and no message posted.
			e.printStackTrace();
		}
	}
}

/*
 * Handles the food-detail reply. On code "1", Gson parses the Data object into the activity's
 * foodDetails and the activity's handler gets message 100. On code "0", the server's Msg text is
 * shown as a toast.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response for loading details
 */
class FoodDetailResponseListener implements Response.Listener {
	// Activity
	final FoodDetailActivity activity;
	// Result values
	private String resultCode;

	// Simple constructor with an activity
	FoodDetailResponseListener(FoodDetailActivity activity) {
		super();
		this.activity = activity;
	}

	// Handles food detail response
	public void handleFoodDetailResponse(JSONObject response) {

		try {
			resultCode = response.getString("Code");
			Log.e("MyLog", "菜品详情===== " + response.toString());
			// The dialog is dismissed before branching, so it closes for every code and not only
			// on success.
			Tools.dismissProgressDialog();
			if (resultCode.equals("1")) {
				final Gson parser = new Gson();

				// The field is assigned before message 100 is sent, so whatever handles that
				// message finds foodDetails already filled.
				activity.foodDetails = parser.fromJson(
						response.getJSONObject("Data").toString(),
						new FoodDetailTypeToken(this).getType());
				activity.handler.sendEmptyMessage(100);
			} else if (resultCode.equals("0")) {

				String errorText = response.getString("Msg").toString();
				Toast.makeText(activity, errorText, Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onResponse(Object response) {
		handleFoodDetailResponse((JSONObject) response);
	}

}

/*
 * Turns the server's list reply into an EvaluateListBean and posts it to the fragment's handler as
 * message 100. The Data object is written back to text so that Gson can map it onto the bean
 * through EvaluateListTypeToken.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.entity.EvaluateListBean;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response for loading evaluating list
 */
class EvaluateDoneListener implements Response.Listener {
	// fragment
	final EvaluateDoneFragment fragment;

	EvaluateDoneListener(EvaluateDoneFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public void handleEvaluateDone(JSONObject response) {
		try {

			Log.e("MyLog", "已评价  " + response.toString());
			String resultCode = response.getString("Code");
			if (resultCode.equals("1")) {
				final Gson parser = new Gson();

				final EvaluateListBean evaluatedList = parser.fromJson(
						response.getJSONObject("Data").toString(),
						new EvaluateListTypeToken(this).getType());
				fragment.handler.sendMessage(fragment.handler.obtainMessage(
						100, evaluatedList));
				Log.e("", "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This sits after the try block, so the dialog closes on success, on any other code and on
		// a missing key alike.
		Tools.dismissProgressDialog();
	}

	@Override
	public void onResponse(Object response) {
		handleEvaluateDone((JSONObject) response);
	}
}

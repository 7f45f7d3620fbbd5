/*
 * Parses the uncommented-list reply. On code "1", the Data object becomes an EvaluateListBean,
 * which is stored in the fragment's evaluateList and also sent to the fragment's handler as
 * message 100 with the bean attached.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**Evaluating response handler*/
class UncommentedEvaluateListener implements Response.Listener {
	// Evaluating fragment
	final EvaluateYetFragment fragment;

	// Simple constructor with a fragment
	UncommentedEvaluateListener(EvaluateYetFragment fragment) {
		super();
		this.fragment = fragment;
	}

	// Handles the uncommented list response
	public void handleUncommentedResponse(JSONObject response) {


		try {
			Log.e("MyLog", "未评论  "+response.toString());
			String resultCode = response.getString("Code");
			// Any code other than "1", or a missing Code or Data key caught below, leaves
			// evaluateList as it was and sends no message.
			if (resultCode.equals("1")) {
				final Gson parser = new Gson();

				fragment.evaluateList = parser.fromJson(
						response.getJSONObject("Data").toString(),
						new UncommentedEvaluateListTypeToken(this)
								.getType());
				fragment.handler.sendMessage(fragment.handler
						.obtainMessage(100, fragment.evaluateList));
				Log.e("", "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onResponse(Object response) {	
		handleUncommentedResponse((JSONObject) response);
	}
}

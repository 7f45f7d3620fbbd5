/*
 * Handles the server reply to a delete request for the fragment. A success code is passed to the
 * fragment's handler as message 200, and the progress dialog is closed whatever the outcome.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response for deleting an evaluated food
 */
class DeleteEvaluateListener implements Response.Listener {
	// fragment
	final EvaluateDoneFragment fragment;

	DeleteEvaluateListener(EvaluateDoneFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/**
	 * Handles delete action
	 * 
	 * @param response
	 *            JSON
	 */
	public void handleDeleteResponse(JSONObject response) {
		try {

			Log.e("MyLog", "删除评价  " + response.toString());
			String resultCode = response.getString("Code");
			// Only the string "1" counts as success; any other code, or a missing Code key caught
			// below, sends no message.
			if (resultCode.equals("1")) {
				fragment.handler.sendEmptyMessage(200);

				Tools.dismissProgressDialog();
				Log.e("", "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Tools.dismissProgressDialog();

	}

	@Override
	public void onResponse(Object response) {
		handleDeleteResponse((JSONObject) response);
	}
}

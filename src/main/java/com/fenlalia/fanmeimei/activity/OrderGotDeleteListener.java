/*
 * Volley success callback for the OrderGot delete request. It logs the raw response, then maps
 * Code "1" to a 999 handler message and any other code to a toast of Msg. The progress dialog is
 * closed in each path.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class OrderGotDeleteListener implements Listener<JSONObject> {
	final OrderGotActivity activity;

	OrderGotDeleteListener(OrderGotActivity activity) {
		this.activity = activity;
	}

	/**
	 * Code "1" sends 999 for clear-and-reload. Other codes close the progress dialog and show the server's Msg.
	 */
	public void handleResponse(JSONObject jsonObject) {

		try {
			Log.d("MyLog", "删除订单== " + jsonObject.toString());
			String code = jsonObject.getString("Code");
			if (code.equals("1")) {
				activity.handler.sendEmptyMessage(999);
				Tools.dismissProgressDialog();
			} else {
				Tools.dismissProgressDialog();
				Toast.makeText(activity, jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// A missing Code or Msg key ends up here; the dialog is closed so the screen is not
			// left blocked.
			e.printStackTrace();
			Tools.dismissProgressDialog();
		}
	}

	@Override
	public void onResponse(JSONObject response) {
		handleResponse(response);
	}
}

/*
 * Turns the version request's JSON reply into handler messages. A Code of "1" has Gson parse Data
 * into UpdateManager.mVersionCodeBean and then sends 2. Any other code sends 3 with Msg as the
 * message object.
 */
package com.fenlalia.fanmeimei.base;

import com.google.gson.Gson;

import android.os.Message;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class VersionResponseListener implements Response.Listener {
	final UpdateManager updateManager;

	VersionResponseListener(final UpdateManager updateManager) {
		super();
		this.updateManager = updateManager;

	}

	public void handleResponse(JSONObject response) {
		try {
			Log.d("MyLog", "*********************" + response.toString());
			// A JSONException from a missing key is printed, and no message is sent.
			if (response.getString("Code").equals("1")) {
				Gson gson = new Gson();
				updateManager.mVersionCodeBean = gson.fromJson(
						response.getJSONObject("Data").toString(),
						(new VersionTypeToken(this)).getType());
				Log.e("MyLog", "^^ "
						+ updateManager.mVersionCodeBean.getVersion());
				updateManager.handler.sendEmptyMessage(2);
			} else {
				Message message = new Message();
				message.what = 3;
				message.obj = response.getString("Msg");
				updateManager.handler.sendMessage(message);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Volley passes the response as Object; the cast relies on the request producing a JSONObject.
	 */
	@Override
	public void onResponse(Object response) {
	handleResponse((JSONObject)response);	
	}
}

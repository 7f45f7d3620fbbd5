/*
 * Handles the JSON reply to a set-default-machine request. Code "1" shows a success toast and
 * sends what 500 with the tapped position to the adapter's callbackHandler; any other code shows
 * the reply's Msg. A missing field is only logged, and the loading dialog is closed in every case
 * because the dismiss call sits after the try block.
 */
package com.fenlalia.fanmeimei.adapter;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class DefaultMachineListener implements Response.Listener {

	private final int position;
	Message message;

	final DefaultMachineListAdapter owner;

	DefaultMachineListener(DefaultMachineListAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
		message = new Message();
	}

	@Override
	public void onResponse(Object response){
		handleResponse((JSONObject)response);
	}

	public void handleResponse(JSONObject response){
		try {
			Log.d("test", "^^^^^^^  " + response.toString());
			if (response.getString("Code").equals("1")) {
				Toast.makeText(owner.context, "设置成功", Toast.LENGTH_SHORT).show();
				// update
				message.what = 500;
				message.obj = position;
				owner.callbackHandler.sendMessage(message);
			} else {
				Toast.makeText(owner.context, response.getString("Msg"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Tools.dismissProgressDialog();
	}
	
}

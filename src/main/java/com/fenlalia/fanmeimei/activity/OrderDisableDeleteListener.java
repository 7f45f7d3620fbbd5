/*
 * Volley success callback for the delete request on the disabled-orders screen. It turns the
 * server's Code into either a 999 message to the activity handler or a toast. Each branch of the
 * try/catch closes the progress dialog.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class OrderDisableDeleteListener implements Listener<JSONObject> {
	final OrderDisableActivity activity;

	OrderDisableDeleteListener(OrderDisableActivity activity) {
		this.activity = activity;
	}

	/**
	 * Code "1" sends 999 so the handler clears and reloads. Any other code closes the progress
	 * dialog and shows the server's Msg.
	 */
	public void handleResponse(JSONObject jsonObject) {
		try {
			String code = jsonObject.getString("Code");
			if (code.equals("1")) {
				// Posted before the dialog closes; the handler then resets the selection and the
				// list and starts a reload.
				activity.handler.sendEmptyMessage(999);
				Log.e("", "");
				Tools.dismissProgressDialog();
			} else {
				Tools.dismissProgressDialog();
				Toast.makeText(activity, jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// A missing Code or Msg key lands here, and the dialog is still closed.
			e.printStackTrace();
			Tools.dismissProgressDialog();
		}
	}

	@Override
	public void onResponse(JSONObject response) {
		handleResponse(response);
	}
}

/*
 * Handles the server reply to the cooperation application sent from CallGodBeastRiceFullActivity.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class MachineApplyResponseListener implements Listener<JSONObject> {
	private final CallGodBeastRiceFullActivity activity;

	MachineApplyResponseListener(CallGodBeastRiceFullActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			// On Code "1" the progress dialog is left open and message 200 goes to the activity's
			// handler. Any other code closes the dialog and shows Msg.
			if (response.getString("Code").equals("1")) {
				// 申请成功
				activity.handler.sendEmptyMessage(200);
			} else {
				Tools.dismissProgressDialog();
				Toast.makeText(activity, response.getString("Msg"),
						Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// A reply that cannot be parsed still closes the dialog.
			e.printStackTrace();
			Tools.dismissProgressDialog();
		}
	}
}

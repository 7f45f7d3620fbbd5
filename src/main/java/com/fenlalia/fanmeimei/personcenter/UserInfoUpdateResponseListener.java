/*
 * Handles the server reply to a user-information update. Code "1" shows the reply's Msg and
 * finishes the detail activity. Any other code dismisses the progress dialog and shows Msg.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoUpdateResponseListener implements Listener<JSONObject> {
	private final PersonalInfoDetail detail;

	UserInfoUpdateResponseListener(PersonalInfoDetail detail) {
		this.detail = detail;
	}

	public void handleUpdateResponse(JSONObject response) {

		try {
			Log.d("MyLog", "修改信息===== s"+response.toString());
						
			if(response.getString("Code").equals("1")){
				Toast.makeText(detail,
						response.getString("Msg"),
						Toast.LENGTH_SHORT).show();
				
				//修改成功关闭activity
				detail.finish();
				
			}
			else
			{
				Tools.dismissProgressDialog();
				Toast.makeText(detail,
						response.getString("Msg"),
						Toast.LENGTH_SHORT).show();
			}

		} catch (JSONException e) {
			// A reply missing Code or Msg lands here, and the progress dialog is still dismissed
			// so the screen is not left blocked.
			e.printStackTrace();
			Tools.dismissProgressDialog();
		}

	}

	@Override
	public void onResponse(JSONObject response) {
		handleUpdateResponse(response);
	}

}

/*
 * Handles the server's reply to a third-party login request by branching on the Code string. For
 * "1" and "2" it decodes Data into the fragment's loginBean and then notifies the fragment through
 * UIHandler: message 6 carrying Msg for "1", empty message 8 for "2". Any other code shows a long
 * toast. loginBean is set before the message is sent, so the handler can read it.
 */
package com.fenlalia.fanmeimei.fragment;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.mob.tools.utils.UIHandler;

import org.json.JSONException;
import org.json.JSONObject;

class ThirdLoginResponseListener implements Response.Listener {
	final FragmentLogin loginFragment;

	ThirdLoginResponseListener(FragmentLogin loginFragment) {
		this.loginFragment = loginFragment;
	}

	public void handleThirdLoginResponse(JSONObject response) {
		try {
			Log.d("MyLog", "OtherLogin*********************" + response.toString());
			String code = response.getString("Code");
			if (code.equals("1")) {
				// Data must be a JSON object. A missing key or another type throws JSONException
				// and skips the notification.
				this.loginFragment.loginBean = new Gson().fromJson(response.getJSONObject("Data").toString(), new ThirdLoginBeanTypeToken(this).getType());
				
				Log.d("MyLog", "******第三方登录如果为1时登录成功" + response.getJSONObject("Data").toString());
				Message message = new Message();
				message.what = 6;
				message.obj = response.getString("Msg");
				UIHandler.sendMessage(message, this.loginFragment);
			}
			else if(code.equals("2")) {
				this.loginFragment.loginBean = new Gson().fromJson(response.getJSONObject("Data").toString(), new ThirdLoginBeanAltTypeToken(this).getType());
				Log.d("MyLog", "*********************" + response.getJSONObject("Data").toString());
				UIHandler.sendEmptyMessage(8, this.loginFragment);
				Log.d("MyLog", "*********************" + response.getJSONObject("Data").toString());
			}
			else {
				Message message = new Message();
				message.what = 7;
				message.obj = response.getString("Msg");
				Toast.makeText(this.loginFragment, "第三方登录失败时发送的信息", Toast.LENGTH_LONG).show();
			}

		}
		catch(JSONException e) {
			// Parse failures are only printed, and the fragment receives no message.
			e.printStackTrace();
		}
	}

	@Override
	public void onResponse(Object response) {
		this.handleThirdLoginResponse(((JSONObject)response));
	}
}

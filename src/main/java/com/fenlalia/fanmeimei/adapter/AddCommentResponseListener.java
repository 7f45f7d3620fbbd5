/*
 * Handles the JSON reply to a comment upload. A Code of "1" notifies the adapter's callback, and
 * any other code closes the progress dialog. In both cases the server's Msg text is then shown as
 * a short toast.
 */
package com.fenlalia.fanmeimei.adapter;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class AddCommentResponseListener implements Response.Listener<JSONObject> {

	final MyCommentAdapter adapter;

	AddCommentResponseListener(MyCommentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			Log.e("MyLog", "****添加评论结果   " + response.toString());
			String code = response.getString("Code");
			if (code.equals("1")) {
				adapter.callback.onCommentAdded();
			} else {
				Tools.dismissProgressDialog();
			}
			String msg = response.getString("Msg");
			Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
		} catch (JSONException e) {
			e.printStackTrace();
			Tools.dismissProgressDialog();
		}
	}
}

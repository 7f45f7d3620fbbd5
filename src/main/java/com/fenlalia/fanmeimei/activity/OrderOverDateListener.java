/*
 * Volley success callback for the over-date orders. It parses the Data array on Code "1" and
 * passes the list to the fragment's handler as message 100. Other codes send 11 and show Msg.
 * Closing the progress dialog is left to the handler, except after a JSONException.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class OrderOverDateListener implements Listener<JSONObject> {
	final OrderOverDateFragment fragment;

	OrderOverDateListener(OrderOverDateFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * On success the progress dialog stays open until the handler processes code 100. A code other
	 * than "1" sends 11, which closes it, and shows the server's Msg.
	 */
	public void handleResponse(JSONObject jsonObject) {
		try {
			String code = jsonObject.getString("Code");
			if (code.equals("1")) {
				Gson gson = new Gson();
				String orderList = jsonObject.getJSONArray("Data").toString();
				List<OrderDetailBean> orders = gson.fromJson(orderList,
						(new OrderOverDateListType(this)).getType());
				// No dismiss call here, because the handler closes the dialog once the list is
				// appended and redrawn.
				fragment.handler.sendMessage(fragment.handler.obtainMessage(100,
						orders));
			} else {
				fragment.handler.sendEmptyMessage(11);
				Toast.makeText(fragment.getActivity(), jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// Neither 100 nor 11 is sent on this path, so the dialog is closed directly.
			e.printStackTrace();
			Tools.dismissProgressDialog();
		}
	}

	@Override
	public void onResponse(JSONObject response) {
		handleResponse(response);
	}
}

/*
 * Volley success callback for the disabled-orders list. On Code "1" it parses the Data array with
 * Gson into OrderDetailBean objects and hands them to the activity's handler as message 100, where
 * food numbering and appending happen. The progress dialog is closed on every branch of the
 * try/catch.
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

class OrderDisableListListener implements Listener<JSONObject> {
	final OrderDisableActivity activity;

	OrderDisableListListener(OrderDisableActivity activity) {
		this.activity = activity;
	}

	/**
	 * A code other than "1" sends nothing, closes the progress dialog and shows the server's Msg.
	 */
	public void handleResponse(JSONObject jsonObject) {
		try {
			String code = jsonObject.getString("Code");
			if (code.equals("1")) {
				Gson gson = new Gson();
				String orderList = jsonObject.getJSONArray("Data").toString();
				List<OrderDetailBean> orders = gson.fromJson(orderList,
						(new OrderDisableListType(this)).getType());
				// The list is not added to activity.orders here; the handler's case 100 appends
				// it.
				activity.handler.sendMessage(activity.handler.obtainMessage(100,
						orders));
				Tools.dismissProgressDialog();
			} else {
				Tools.dismissProgressDialog();
				Toast.makeText(activity, jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Tools.dismissProgressDialog();
		}
	}

	@Override
	public void onResponse(JSONObject response) {
		handleResponse(response);
	}
}

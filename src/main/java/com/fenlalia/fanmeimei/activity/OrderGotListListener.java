/*
 * Volley success callback for the OrderGot list. On Code "1" it parses the Data array into
 * OrderDetailBean objects, appends them to activity.orders and sends message 100 to redraw; other
 * codes show the server's Msg. The progress dialog is closed on every try/catch path.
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

class OrderGotListListener implements Listener<JSONObject> {
	final OrderGotActivity activity;

	OrderGotListListener(OrderGotActivity activity) {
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
						(new OrderGotListType(this)).getType());
				// The orders are appended here, before message 100 is sent, so the handler only
				// has to call notifyDataSetChanged.
				activity.orders.addAll(orders);
				activity.handler.sendEmptyMessage(100);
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

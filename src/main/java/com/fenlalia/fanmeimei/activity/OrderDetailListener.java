/*
 * Volley success callback for the order-detail request. It parses the "Data" array into
 * OrderDetailBean2 objects and reports the result to the activity's handler as message 99 or 100.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.util.Log;

import com.android.volley.Response.Listener;
import com.fenlalia.fanmeimei.entity.OrderDetailBean2;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class OrderDetailListener implements Listener<JSONObject> {
	final OrderDetailActivity activity;

	OrderDetailListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	public void handleResponse(JSONObject jsonObject) {
		try {
			Log.d("MyLog", "订单详情：" + jsonObject.toString());
			String code = jsonObject.getString("Code");
			// Any code other than "1" sends no message, but the progress dialog is still closed
			// below.
			if (code.equals("1")) {
				Gson gson = new Gson();
				String orderList = jsonObject.getJSONArray("Data").toString();
				List<OrderDetailBean2> orders = gson.fromJson(orderList,
						(new OrderDetailListType(this)).getType());
				// 99：无订单；100：带订单列表
				if (orders.size() == 0) {
					activity.handler.sendEmptyMessage(99);
				} else {
					// The parsed list travels to the handler as the message's obj.
					activity.handler.sendMessage(activity.handler.obtainMessage(100,
							orders));
				}

				Log.e("", "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This sits after the try, so the dialog closes on success, on any other code and after a
		// JSONException.
		Tools.dismissProgressDialog();
	}

	@Override
	public void onResponse(JSONObject response) {
		handleResponse(response);
	}
}

/*
 * Volley success callback for the fragment's order list. On Code "1" it parses the Data array,
 * swaps the result into fragment.orders and posts message 100 so the handler redraws; other codes
 * show the server's Msg. Each branch closes the progress dialog.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class OrderDisableFragmentListener implements Listener<JSONObject> {
	final OrderDisableFragment fragment;

	OrderDisableFragmentListener(OrderDisableFragment fragment) {
		this.fragment = fragment;
	}

	public void handleResponse(JSONObject jsonObject) {
		try {
			String code = jsonObject.getString("Code");
			if (code.equals("1")) {
				Gson gson = new Gson();
				// "Data" is read as an array, as the other list listeners read it.
				String orderList = jsonObject.getJSONArray("Data").toString();
				List<OrderDetailBean> orders = gson.fromJson(orderList,
						(new OrderDisableFragmentListType(this)).getType());
				// Calling clear then addAll keeps the same list object, so anything holding
				// fragment.orders sees the new contents. Each response replaces the previous
				// orders rather than appending to them.
				fragment.orders.clear();
				fragment.orders.addAll(orders);
				// This is posted only after orders is filled, so the handler's redraw shows the
				// new data.
				fragment.handler.sendMessage(fragment.handler.obtainMessage(100,
						orders));
				Log.e("", "");
				Tools.dismissProgressDialog();
			} else {
				Tools.dismissProgressDialog();
				// The toast uses getActivity(), so it needs the fragment to still be attached.
				Toast.makeText(fragment.getActivity(), jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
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

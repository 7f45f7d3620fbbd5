/*
 * Splits a page of orders from the server into the order screen's lists and advances its paging.
 * On Code "1" the Data array becomes a List<Order>, and all of it is appended to loadedOrders.
 * Status "1" orders go to takenOrders and status "0" ones to finishedOrders. The adapter then
 * receives all three lists and is refreshed.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.entity.Order;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class TakenOrderListResponseListener implements Response.Listener<JSONObject> {

	final FragmentOrder order;
	
	TakenOrderListResponseListener(final FragmentOrder order) {
		this.order = order;
	}
	
	public void handleOrderList(JSONObject response) {
		try {
			if (response.getString("Code").equals("1")) {
				// All three lists are recreated on each reply, so they hold only this page while
				// loadedOrders keeps growing. shippedOrders stays empty here.
				order.shippedOrders = new ArrayList<Order>();
				order.finishedOrders = new ArrayList<Order>();
				order.takenOrders = new ArrayList<Order>();
				List<Order> list = new Gson().fromJson(response.getJSONArray("Data").toString(), new TakenOrderListTypeToken(
						this).getType());
				order.loadedOrders.addAll(list);
				for (Order o : list) {
					if (o.getStatus().equals("1")) {
						o.setStatus("1");
						order.takenOrders.add(o);
					} else if(o.getStatus().equals("0")) {
						// Finished orders are rewritten to status "2" before reaching the adapter.
						// Orders with any other status stay only in loadedOrders.
						o.setStatus("2");
						order.finishedOrders.add(o);
					}
				}
				order.adapter.setOrders(order.shippedOrders,
						order.finishedOrders, order.takenOrders);
				order.adapter.notifyDataSetChanged();
				order.takenStart = list.size();
				// A full page widens takenEnd by PAGE_SIZE. With a page size of 10, for example,
				// 10 results add 10, while 7 results leave it unchanged.
				if (order.takenStart == order.PAGE_SIZE) {
					order.takenEnd += order.PAGE_SIZE;
				}
				Log.d("MyLog", "已完成订单==== "
						+ response.getJSONArray("Data").toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onResponse(JSONObject response) {
		handleOrderList(response);
	}

}

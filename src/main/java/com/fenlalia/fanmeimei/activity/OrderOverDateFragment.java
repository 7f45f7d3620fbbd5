/*
 * Fragment that lists the user's orders of type "3" with no header. The queue and the inflater use
 * the public activity field, while the adapter and the loading dialog use getActivity(). The host
 * must therefore set that field before the view is created.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.OrderListAdapter;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class OrderOverDateFragment extends Fragment {
	/**
	 * Must be assigned before onCreateView runs; if it is null, creating the queue fails.
	 */
	public OrderDisableActivity activity;
	View rootView;
	Handler handler = new OrderOverDateHandler(this);
	public List<OrderDetailBean> orders = new ArrayList<OrderDetailBean>();
	public OrderListAdapter orderAdapter;
	private RequestQueue requestQueue;

	private void loadOrders() {
		requestQueue.start();
		Tools.showLoadingDialog(getActivity());
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.shop.example/app/LookOrder", new OrderOverDateListener(this),
				new OrderOverDateErrorListener(this),
				RequestParamBuilder.buildUserTypePageParams(Tools.getUserId(getActivity()), "3"));
		requestQueue.add(request);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Queue and inflater use the activity field, not getActivity(), so they depend on the host
		// having set it.
		requestQueue = Volley.newRequestQueue(activity);
		rootView = LayoutInflater.from(activity)
				.inflate(R.layout.orderlist_no_header, null);
		ListView orderList = (ListView) rootView
				.findViewById(R.id.listview_order);
		// The handler goes to the adapter along with the orders list, which the response listener
		// fills.
		orderAdapter = new OrderListAdapter(orders, getActivity(),
				orderList, handler);
		orderList.setAdapter(orderAdapter);

		loadOrders();

		return rootView;
	}

}

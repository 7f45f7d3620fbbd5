/*
 * Fragment that lists the user's orders of type "2" under a header tip. It builds its own queue
 * and loads the list each time its view is created. The adapter wraps the orders field, and the
 * response listener and handler receive this fragment so they can reach it.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.OrderDetailAdapter;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class OrderDisableFragment extends Fragment {
	Context context;
	View rootView;
	Handler handler = new OrderDisableFragmentHandler(this);
	List<OrderDetailBean> orders = new ArrayList<OrderDetailBean>();
	OrderDetailAdapter orderAdapter;
	private RequestQueue requestQueue;

	private void loadOrders() {
		requestQueue.start();
		Tools.showLoadingDialog(getActivity());
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.shop.example/app/LookOrder", new OrderDisableFragmentListener(this),
				new OrderDisableFragmentErrorListener(this),
				RequestParamBuilder.buildUserTypePageParams(Tools.getUserId(getActivity()), "2"));
		requestQueue.add(request);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// The host activity serves as context for the queue and the inflater, so the fragment must
		// be attached here.
		context = getActivity();
		// A new queue is made on each view creation and is tied to the host activity's context.
		requestQueue = Volley.newRequestQueue(context);
		rootView = LayoutInflater.from(context)
				.inflate(R.layout.orderlist, null);
		View headerView = LayoutInflater.from(getActivity()).inflate(
				R.layout.orderlist_header, null);
		((TextView) headerView.findViewById(R.id.tv_order_tips))
				.setText(R.string.order_remark_finished);
		ListView orderList = (ListView) rootView
				.findViewById(R.id.listview_order);
		// 20 pixels of top and bottom padding set the header's spacing inside the list.
		headerView.setPadding(0, 20, 0, 20);
		// The header is added before setAdapter, which older platform versions require.
		orderList.addHeaderView(headerView);
		orderAdapter = new OrderDetailAdapter(orders, getActivity(),
				orderList);
		orderList.setAdapter(orderAdapter);

		loadOrders();

		return rootView;
	}
}

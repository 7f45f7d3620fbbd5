/*
 * Shows the signed-in user's orders in a sticky-header list inside a swipe layout and fetches them
 * from the LookOrder service with Volley. onViewCreated binds the views, creates the Handler and
 * request queue, reads the user id from preferences and starts the first load. Pull-to-refresh,
 * load-more and message 101 start further loads, and response listeners that are given this
 * fragment handle the results. A tap opens OrderDetailActivity for the tapped adapter item, and a
 * long tap either refuses or asks before deleting.
 */
package com.fenlalia.fanmeimei.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.OrderDetailActivity;
import com.fenlalia.fanmeimei.adapter.OrderAdapterCallback;
import com.fenlalia.fanmeimei.adapter.StickyOrderAdapter;
import com.fenlalia.fanmeimei.entity.Order;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.stickylistheaders.StickyListHeadersListView;
import com.fenlalia.fanmeimei.util.Tools;
import com.fenlalia.fanmeimei.widget.MySwip;
import com.fenlalia.fanmeimei.widget.OnLoadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途: 订单
 */
public class FragmentOrder extends Fragment implements Handler.Callback, View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, OrderAdapterCallback ,OnLoadListener {

	private StickyListHeadersListView listview;
	private Activity activity;
	private String userId;
	private TextView titleText, newOrderFlag;
	/**
	 * Page size handed to buildPageJson by loadListData.
	 */
	final int PAGE_SIZE = 10;

	View rootView;
	private RequestQueue requestQueue;
	Handler handler;

	MySwip swipeLayout;

	/**
	 * Paging bounds, reset to 0 and 10 in onViewCreated before the first load.
	 */
	int takenStart = 0;
	int untakenStart = 0;
	int takenEnd = 10;
	int untakenEnd = 10;

	/**
	 * Row of the last long press, recorded before the delete dialog opens.
	 */
	private int selectedPosition = 0;

	StickyOrderAdapter adapter;
	int loadSize = 10;
	int currentPage = 1;

	List<Order> orders;
	List<Order> takenOrders;
	List<Order> untakenOrders;
	
	List<Order> finishedOrders;
	List<Order> pendingPayOrders;
	List<Order> pendingShipOrders;
	List<Order> shippedOrders;
	List<Order> pageOrders;
	List<Order> moreOrders;
	/**
	 * loadedOrders is created in initViews and cleared when message 101 starts a refresh.
	 */
	List<Order> loadedOrders;
	
	/* 拼接分页 json */
	public static String buildPageJson(int pageNo, int size) {
		// Passes the page number and size through to Tools.toPagingJson and returns its result.
		return Tools.toPagingJson(pageNo, size);
	}

	/**
	 * 加载指定页数
	 */
	void loadListData(int status) {
		buildPageJson(currentPage, PAGE_SIZE);
		// Sends the user id and the status as text, so a status of 3 is sent as "3". Replies go to
		// TakenOrderListResponseListener.
		JsonResponseRequest jsonPost = new JsonResponseRequest("https://app.mealshop.example/service/LookOrder",
				new TakenOrderListResponseListener(this),
				new OrderNoopErrorListener(this),
				RequestParamBuilder.buildUserTypePageParams(userId, status + ""));
		requestQueue.add(jsonPost);
	}

	/**
	 * Every view is looked up in the given view, so it must be the inflated fragment root.
	 */
	private void initViews(View view) {
		titleText = (TextView) view.findViewById(R.id.title_text);
		titleText.setText("订单");
		newOrderFlag = (TextView) view.findViewById(R.id.title_new_order_point);
		newOrderFlag.setBackgroundResource(R.drawable.point);
		swipeLayout = (MySwip) view.findViewById(R.id.swip_order);
		swipeLayout.setColorSchemeResources(R.color.red, R.color.blue, R.color.yellow, R.color.green);
        swipeLayout.setOnRefreshListener(new OrderRefreshListener(this));
        swipeLayout.setOnLoadListener(this);
		newOrderFlag.setOnClickListener(this);
		listview = (StickyListHeadersListView) view.findViewById(R.id.listview);
		adapter = new StickyOrderAdapter(activity,listview);
		// The adapter calls back into this fragment through OrderAdapterCallback.
		adapter.listener = this;
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		listview.setOnItemLongClickListener(this);
		// Created here so that the clear in handleMessage has a list to work on.
		loadedOrders = new ArrayList<Order>();
	}

	/**
	 * 拉取数据
	 * 
	 * @param thenLoadTaken
	 */
	private void loadOrders(final boolean thenLoadTaken) {
			// Without a network, nothing is queued and no progress dialog is shown.
			if (!Tools.isNetworkUnavailable()) {
				Tools.showProgressDialog(getActivity());
				buildPageJson(1, 100);
				// Requests orders of type "1". thenLoadTaken is passed to both the success and the
				// error listener.
				JsonResponseRequest jsonPost = new JsonResponseRequest("https://app.mealshop.example/service/LookOrder",
						new UntakenOrderListResponseListener(this,thenLoadTaken),
						new OrderLoadErrorListener(this,thenLoadTaken),
						RequestParamBuilder.buildUserTypePageParams(userId,"1"));
				requestQueue.add(jsonPost);
			}

	}

    @Override
    public void onLoadMore() {
        // Marks the layout as loading before the network check. The load itself runs on the
        // handler 1500 ms later through OrderLoadMoreRunnable.
        swipeLayout.setLoading(true);
        if (!Tools.isNetworkUnavailable()) {
        	handler.postDelayed(new OrderLoadMoreRunnable(this), 1500);
        }
    }
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			// 刷新订单
			case 101:
				// A refresh empties the loaded list and then reloads with thenLoadTaken true.
				loadedOrders.clear();
				loadOrders(true);
				break;
		}
		return false;
	}

	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;
		super.onAttach(activity);
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_order, null);
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps open the detail screen only when the adapter is not in selection mode. The extras
		// come from adapter.items at the tapped position.
		if(!adapter.selectionMode){
			Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
			intent.putExtra("orderId",adapter.items.get(position).getOrderId());
			intent.putExtra("foodid", adapter.items.get(position).getFoodId());
			intent.putExtra("self", adapter.items.get(position).getComment());
			if(position<adapter.items.size()){
				intent.putExtra("Commentable", true);
			}else {
				intent.putExtra("Commentable", true);
			}
			startActivity(intent);
		}

	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		selectedPosition = position;
		// Rows below untakenOrders.size() are treated as untaken and cannot be deleted. With 3
		// untaken orders, positions 0 to 2 show the toast and position 3 onward opens the dialog.
		if (position < untakenOrders.size()) {
			Toast.makeText(getActivity(), "未取订单不可删除！", Toast.LENGTH_SHORT).show();
		} else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
			.setTitle("是否删除？").setNegativeButton("确认", new OrderDialogNoopListener(this))
			.setPositiveButton("取消", new OrderDialogCancelListener(this));
			builder.show();
		}
		// Returning true consumes the long press, so onItemClick does not also fire for it.
		return true;
	}

	@Override
	public void onResume() {
		// Re-read on every resume so that later requests use the current stored user id.
		userId = Tools.getPreference(getActivity(), "User", "USER_ID");
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews(view);
		handler = new Handler(this);
		// POST请求队列
		requestQueue = Volley.newRequestQueue(getActivity());
		userId = Tools.getPreference(getActivity(), "User", "USER_ID");
		takenStart = 0;
		untakenStart = 0;
		takenEnd = 10;
		untakenEnd = 10;
		loadOrders(true);
	}
}

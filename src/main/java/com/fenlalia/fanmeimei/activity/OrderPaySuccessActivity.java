/*
 * Shows the details of an order that has been paid. onCreate builds a list with an inflated header
 * and footer, reads the saved machine name and address from preferences and looks up the detail
 * text views. Last, it posts an order-detail request for the static orderId through a Volley queue
 * that the activity owns. The response listener, the error listener and the handler all receive
 * this activity. The queue is created in onCreate and stopped in onDestroy.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

public class OrderPaySuccessActivity extends BaseActivity{
    /**
     * Static, so the value outlives any one instance: a later launch sends whatever id was last
     * stored here unless the caller sets it again before onCreate runs.
     */
    public static String orderId = "";//订单id
    TextView tipTextView;
    TextView tipSubTextView;
    private TextView orderNoView;
	private RequestQueue requestQueue;
	TextView payTimeView;
	TextView machineView;
	TextView amountView;
	TextView priceView;
	String machineAddressLabel;
	String machineAddress;
	ScrollView contentScroll;
    ListView goodsList;
	/**
	 * Shows the loading dialog before the request is queued. The parameters combine the stored
	 * user id with the given order id.
	 */
	private void loadOrderDetail(String orderId) {
		requestQueue.start();
		Tools.showLoadingDialog(OrderPaySuccessActivity.this);
		JsonResponseRequest request = new JsonResponseRequest("https://app.mealshop.example/api/OrderDetail", 
			                                                  new OrderPaySuccessListener(this), 
						                                      new OrderPaySuccessErrorListener(this), 
				                                              RequestParamBuilder.buildOrderParams(Tools.getUserId(OrderPaySuccessActivity.this), orderId));
		requestQueue.add(request);
	}
    /**
     * Built during construction, before onCreate, so it already exists when any response is
     * delivered.
     */
    Handler handler = new OrderPaySuccessHandler(this);
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
		setTitleRes(R.string.order_title_paid);
		// Must be created before loadOrderDetail runs at the end of onCreate, or requestQueue
		// would still be null there.
		requestQueue = Volley.newRequestQueue(this);
		addContentView(R.layout.activity_food_pay_success);
		contentScroll = (ScrollView)findViewById(R.id.content_scroll);
		goodsList = (ListView)findViewById(R.id.goods_list);
        // The header is inflated with no parent. It and the footer are added before any adapter is
        // set on this list.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_header, null);
        tipTextView = (TextView)headerView.findViewById(R.id.tip_text);
        tipSubTextView = (TextView)headerView.findViewById(R.id.tip_sub_text);
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_footer_notgot, null);
        goodsList.addHeaderView(headerView);
        //添加footer布局
        goodsList.addFooterView(footerView);
		
		// The label joins a fixed prefix with the saved machine name. The address is kept in a
		// separate field, and neither is written to a view here.
		machineAddressLabel = "取餐终端机地址：" + Tools.getPref(this, "Machine", "name");
		machineAddress = Tools.getPref(this, "Machine", "address");
		// Unlike the tip views, these come from the activity layout, not the list header.
		orderNoView = (TextView) findViewById(R.id.order_no);
		payTimeView = (TextView) findViewById(R.id.pay_time);
		machineView = (TextView) findViewById(R.id.machine);
		amountView = (TextView) findViewById(R.id.amount);
		priceView = (TextView) findViewById(R.id.price);
		
		setTitleText(getString(R.string.order_title_paid));
		// Runs last, so every view and field above is set before the request goes out.
		loadOrderDetail(orderId);
	}

	@Override
	protected void onDestroy() {
		// Stops this activity's own queue before the base class tears down.
		requestQueue.stop();
		super.onDestroy();
	}
}

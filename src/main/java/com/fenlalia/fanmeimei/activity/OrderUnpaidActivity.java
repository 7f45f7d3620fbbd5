/*
 * Lists the current user's unpaid orders. onCreate creates a Volley queue, sets the layout and
 * routes the left icon and imageView1 to onClick. It hides the select-all option and the left
 * button, shows the right button and binds an UnpaidOrderAdapter to orderList. Finally it requests
 * the orders with the user id and "1", and the response listener, the error listener and the
 * handler each take this activity.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.UnpaidOrderAdapter;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class OrderUnpaidActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Created empty at construction and passed to the adapter in onCreate, so the list starts out
     * with no rows.
     */
    List<OrderDetailBean> orderList = new ArrayList<OrderDetailBean>();
    UnpaidOrderAdapter adapter;
    private RequestQueue requestQueue;
    private TextView countView;
    /**
     * Exists from construction onward, before the request is sent.
     */
    Handler handler = new OrderUnpaidHandler(this);
    /**
     * The loading dialog appears before the request is added to the queue.
     */
    private void loadUnpaidOrders() {
        requestQueue.start();
        Tools.showLoadingDialog(OrderUnpaidActivity.this);
        JsonResponseRequest request = new JsonResponseRequest("https://app.mealshop.example/api/LookOrder",
                new OrderUnpaidListener(this),
                new OrderUnpaidErrorListener(this),
                RequestParamBuilder.buildUserTypePageParams(Tools.getUserId(OrderUnpaidActivity.this),
                        "1"));
        requestQueue.add(request);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first, since loadUnpaidOrders at the end of onCreate needs it.
        requestQueue = Volley.newRequestQueue(this);
        addActivity(this);
        addContentView(R.layout.layout_item_notpay);
        setTitleRes(R.string.order_title);
        // Both views share this activity as their listener and are told apart by id in onClick.
        getLeftIcon().setOnClickListener(this);
        findViewById(R.id.imageView1).setOnClickListener(this);
        //隐藏选择框
        findViewById(R.id.tv_select_all).setVisibility(View.GONE);
        ListView listView = (ListView) findViewById(R.id.order_list);
        //加载适配器
        adapter = new UnpaidOrderAdapter(orderList, this, listView);
        listView.setAdapter(adapter);
        //显示底部提示文字
        countView = (TextView)findViewById(R.id.tv_select_now);
        countView.setText(R.string.order_pay_unpaid);
        //显示底部按钮
        findViewById(R.id.left_button).setVisibility(View.GONE);
        findViewById(R.id.right_button).setVisibility(View.VISIBLE);
        //加载未支付的订单
        loadUnpaidOrders();
    }

    @Override
    public void onClick(View v) {
        // Back only finishes the activity if the view from getLeftIcon has the id left_icon.
        // Clicks from any other id fall through and do nothing.
        switch (v.getId()) {
            case R.id.left_icon: {
                finish();
                break;
            }
            case R.id.imageView1: {
                openDrawer();
                break;
            }
            default:
                break;
        }

    }
}

/*
 * Applies unpaid-order results on the activity's handler. Message 99 shows the empty view; message
 * 100 hides it, replaces the contents of the activity's orderList with the orders in obj,
 * numbering each food item, and refreshes the adapter. Other codes are ignored.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.DetailFoodListBean;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;

import java.util.List;

class OrderUnpaidHandler extends Handler {

    private List<DetailFoodListBean> foodList;
    final OrderUnpaidActivity activity;

    OrderUnpaidHandler(OrderUnpaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 99:
                activity.findViewById(R.id.order_unpaid_empty_view).setVisibility(View.VISIBLE);
                break;
            case 100:
                activity.findViewById(R.id.order_unpaid_empty_view).setVisibility(View.INVISIBLE);
                activity.orderList.clear();

                List<OrderDetailBean> orders = (List<OrderDetailBean>) msg.obj;
                for (OrderDetailBean order : orders) {
                    foodList = order.getFoodList();

                    for (int i = 0; i < foodList.size(); i++) {
                        // Each food item gets a number of the form orderNo-index, so an order
                        // numbered A12 with two items yields A12-0 and A12-1.
                        order.getFoodList().get(i).setNo(order.getOrderNo() + "-" + i);
                    }
                }
                activity.orderList.addAll(orders);
                activity.adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}

/*
 * Handles the order-detail screen's messages. Message 100 gives each food item a sub-number,
 * appends the orders to the activity's list and binds a new adapter. It then starts a countdown
 * toward 00:59 on the next day. Message 99 only shows totalView.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.OrderAdapter;
import com.fenlalia.fanmeimei.entity.DetailFoodListBean;
import com.fenlalia.fanmeimei.entity.OrderDetailBean2;
import com.fenlalia.fanmeimei.util.CountdownTimer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class OrderDetailHandler extends Handler {
    final OrderDetailActivity activity;
    /**
     * Holds the food list of the order last processed, and keeps it after the message ends.
     */
    private List<DetailFoodListBean> foodList;

    OrderDetailHandler(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                // The list is appended to activity.orders, so repeated messages add to the earlier
                // entries.
                List<OrderDetailBean2> orderList = (List<OrderDetailBean2>) msg.obj;
                activity.totalView.setVisibility(View.GONE);
                activity.findViewById(R.id.order_detail_list).setVisibility(View.VISIBLE);
                SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
                Date orderDate = null;
                Calendar ca = Calendar.getInstance();
                int year = ca.get(Calendar.YEAR);//获取年份
                int month = ca.get(Calendar.MONTH) + 1;//获取月份
                // Day plus one targets tomorrow. On day 31 the string holds day 32, and
                // SimpleDateFormat's default lenient parsing rolls that into the next month.
                int day = ca.get(Calendar.DATE) + 1;//获取日
                Date nowDate = null;
                for (OrderDetailBean2 order : orderList) {
                    foodList = order.getFoodList();
                    for (int i = 0; i < foodList.size(); i++) {
                        // Order "A12" with two foods numbers them "A12-1" and "A12-2".
                        order.getFoodList().get(i).setNo(order.getOrderNo() + "-" + (i + 1));
                    }
                    try {
                        orderDate = df.parse(order.getOrderTime());
                        // Each iteration builds the same target string, so nowDate ends up the
                        // same whichever order sets it last.
                        String tempDate = year + "/" + month + "/" + day + " 00:59";
                        Log.e("MyLog", "Time==== " + tempDate + "当前时间：" + tempDate + "\n 0");
                        nowDate = df.parse(tempDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    orderDate.getTime();
                }

                activity.orders.addAll(orderList);
                Log.e("MyLog", "^^^^ " + activity.orders.get(0).getLocation());
                activity.detailAdapter = new OrderAdapter(activity.orders, activity);
                activity.detailListView.setAdapter(activity.detailAdapter);
                Log.e("MyLog", "^^^^ " + activity.detailAdapter.getCount());
                activity.addressView = (TextView) activity.findViewById(R.id.recently_finished_location);
                CountdownTimer orderCountdown = new CountdownTimer("时", "分");
                Long now = System.currentTimeMillis();
                // This is the milliseconds until the target, and it is negative once that time has
                // passed.
                long diffTime = nowDate.getTime() - now;
                // remaining time split into whole hours and minutes
                int hours = (int) (diffTime / (3600 * 1000));
                // Hours are not wrapped at 24. 5,400,000 ms gives 1 hour 30 minutes, and
                // 90,000,000 ms gives 25 hours 0 minutes.
                int min = (int) (diffTime / (60 * 1000) % 60);
                // The countdown writes to addressView and uses the activity's handler.
                orderCountdown.startMinuteCountdown(activity.addressView, activity.handler, hours, min);

                break;
            case 99:
                // Message 99 leaves the list and countdown untouched.
                activity.totalView.setVisibility(View.VISIBLE);
                break;
        }
    }

}

/*
 * Lists unpaid orders; each row shows the order time, a nested food list, a total line, a pay
 * button and a live countdown of the time left to pay. Each new row gets its own header text view,
 * kept as the row's tag, and its own CountdownHandler, kept as the countdown view's tag. getView
 * reuses both, to rebind the row and to cancel the previous order's timer. The pay button carries
 * a PayTag, and onClick opens PayWXActivity or AliPayActivity by pay type, passing the order's
 * name, price, number and id.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.alipay.AliPayActivity;
import com.fenlalia.fanmeimei.entity.DetailFoodListBean;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.util.CountdownTimer;
import com.fenlalia.fanmeimei.widget.ListViewForScrollView;
import com.fenlalia.fanmeimei.wxpay.PayWXActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class UnpaidOrderAdapter extends BaseAdapter implements View.OnClickListener {

    List<OrderDetailBean> orders;
    Context context;

    private TextView totalView;

    ListView listView;

    public UnpaidOrderAdapter(List<OrderDetailBean> orders,
                               Context context, ListView listView) {
        this.orders = orders;
        this.context = context;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private TextView countdownView;

    /**
     * payButton, totalView and countdownView are rewritten on each getView call and refer to the
     * row bound last.
     */
    View payButton;

    /**
     * Receives countdown messages; its handleMessage does nothing. getView sets it to the bound
     * row's own handler, kept as the tag of the row's countdown view.
     */
    private Handler countdownHandler = new CountdownHandler(this);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read on every call; a reused row is given this order's content and timer below.
        final OrderDetailBean currentOrder = orders.get(position);
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.order_detail_layout_item_list, null);

            ListViewForScrollView foodListView = (ListViewForScrollView) convertView
                    .findViewById(R.id.food_listview_order);
            foodListView.setDividerHeight(0);

            TextView headerView = new TextView(context);
            // The row's tag is this header view, not a holder; the line after the if block reads
            // it back to set the time on new and reused rows alike.
            convertView.setTag(headerView);
            headerView.setOnClickListener(this);
            foodListView.addHeaderView(headerView);

            View footerView = LayoutInflater.from(context).inflate(
                    R.layout.layout_item_order_footer, null);

            foodListView.addFooterView(footerView);
            // Each row has its own handler, so clearing it later touches only that row's timer.
            convertView.findViewById(R.id.tv_order_countdown).setTag(new CountdownHandler(this));
        }
        ((TextView) convertView.getTag()).setText("下单时间：" + currentOrder.getCreateTime());

        totalView = (TextView) convertView.findViewById(R.id.order_count_view);
        totalView.setText("共" + currentOrder.getTotalNum()
                + "份美饭 合计￥" + currentOrder.getTotalPrice() + " （含优惠￥"
                + currentOrder.getCouponsPrice() + "）");

        payButton = convertView.findViewById(R.id.btn_pay_order);
        // The listener is set on every bind, so a recycled row whose previous order had expired
        // gets its listener back.
        payButton.setOnClickListener(this);
        payButton.setTag(new PayTag(this, position, Integer.parseInt(currentOrder.getPayType())));

        List<DetailFoodListBean> foodList = currentOrder.getFoodList();

        FoodListAdapter foodListAdapter = new FoodListAdapter(foodList,
                context);
        ((ListView) convertView.findViewById(R.id.food_listview_order)).setAdapter(foodListAdapter);

        // The creation time must use this slash-separated pattern, or parse throws and the delay
        // becomes 0.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());

        // 下单后剩余的支付秒数（共600秒）
        long delay;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateFormat.parse(currentOrder.getCreateTime()));
            // Seconds left out of 600: an order made 130 seconds ago gives 600 - 130 = 470, which
            // is shown starting from 7 minutes 50 seconds.
            delay = 600 - (System.currentTimeMillis() - calendar.getTimeInMillis()) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure counts as no time left, but 0 still passes the delay >= 0 test, so a
            // timer starts at 0 minutes 0 seconds.
            delay = 0;
        }

        countdownView = (TextView) convertView.findViewById(R.id.tv_order_countdown);
        // The row's own handler: the timer of the order it showed before stops here.
        countdownHandler = (Handler) countdownView.getTag();
        countdownHandler.removeCallbacksAndMessages(null);

        // A negative delay means the 600 seconds are over, so the row shows 订单已失效 and the pay
        // button stops responding.
        if (delay >= 0) {
            CountdownTimer timer = new CountdownTimer();
            timer.startSecondCountdown(countdownView, countdownHandler, (int) delay / 60, (int) delay % 60);
        } else {
            countdownView.setText("订单已失效");
            payButton.setOnClickListener(null);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay_order:
                PayTag tag = (PayTag) v.getTag();
                Intent intent = null;
                // Types 1 and 2 pick the pay screen; any other pay type returns without starting
                // anything.
                switch (tag.payType) {
                    case 1:
                        intent = new Intent(context, PayWXActivity.class);
                        break;
                    case 2:
                        intent = new Intent(context, AliPayActivity.class);
                        break;
                    default:
                        return;
                }
                // The position comes from the tag set at bind time and is looked up in orders at
                // click time; name and desc both carry the order name.
                intent.putExtra("name", orders.get(tag.position).getOrderName());
                intent.putExtra("desc", orders.get(tag.position).getOrderName());
                intent.putExtra("price", orders.get(tag.position).getTotalPrice());

                intent.putExtra("OrderNo", orders.get(tag.position).getOrderNo());
                intent.putExtra("OrderId", orders.get(tag.position).getOrderId());

                context.startActivity(intent);
                break;
            // Other views, such as the header text, which has no id set, end up here and do
            // nothing.
            default:
                break;
        }
    }
}

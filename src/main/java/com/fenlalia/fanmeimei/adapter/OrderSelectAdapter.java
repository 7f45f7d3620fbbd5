/*
 * Shows orders with a checkbox on each row; a row holds the order's time, its number, a nested
 * food list and a footer with the count and total. Selection is kept as a list of order ids.
 * OrderCheckListener adds or removes ids as boxes change and signals the handler passed in.
 * selectAll fills or clears the list according to allSelected, then redraws. getView sets each new
 * row's checkbox from that list before attaching a listener.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 有选择功能的订单适配器，selectedOrderIds和allSelected
 * 用于记录哪些项目被选择和是否全选
 *
 */
public class OrderSelectAdapter extends BaseAdapter {

    /**
     * orders, handler and selectedOrderIds have package visibility because OrderCheckListener
     * reads them directly.
     */
    List<OrderDetailBean> orders;
    Context context;
    private OrderSelectViewHolder holder;

    ListView listView;
    Handler handler;

    public List<Integer> selectedPositions = new ArrayList<Integer>();
    public List<String> selectedOrderIds = new ArrayList<String>();

    /**
     * Read by selectAll.
     */
    public boolean allSelected = false;

    public OrderSelectAdapter(List<OrderDetailBean> orders,
                              Context context, ListView listView, Handler handler) {
        this.orders = orders;
        this.context = context;
        this.listView = listView;
        this.handler = handler;
    }

    /**
     * 如果全选按钮被选中，而且当前列表不为空，则选择全部订单
     *
     */
    public void selectAll() {
        // An empty order list leaves selectedOrderIds untouched, even when allSelected is false.
        if (orders.size() > 0) {
            if (allSelected == true) {
                for (int i = 0; i < orders.size(); i++) {
                    // The contains check stops an id that is already chosen from being added a
                    // second time.
                    if (!selectedOrderIds.contains(orders.get(i).getOrderId())) {
                        selectedOrderIds.add(orders.get(i).getOrderId());
                    }
                }
                notifyDataSetChanged();
            } else {
                selectedOrderIds.clear();
                notifyDataSetChanged();
            }
        }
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

    /**
     * currentOrder, summaryView and holder are shared fields, rewritten by each getView call that
     * builds a row.
     */
    private OrderDetailBean currentOrder;

    private TextView summaryView;

    private int cachedPosition = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // 只在可见范围内复用convertView
        if (!(cachedPosition > listView.getFirstVisiblePosition()
                && cachedPosition < listView.getLastVisiblePosition())) {
            rowView = null;
        }

        if (rowView == null) {
            holder = new OrderSelectViewHolder(this);
            rowView = LayoutInflater.from(context).inflate(
                    R.layout.order_layout_item_list, null);
            holder.foodListView = (ListViewForScrollView) rowView
                    .findViewById(R.id.food_listview_order);

            holder.foodListView.setBackgroundResource(R.drawable.list_item_bg);

            // 设置checkbox的tag
            holder.checkBox = (CheckBox) rowView
                    .findViewById(R.id.order_item_checkbox);
            // The position is stored only when the row is made; OrderCheckListener reads it back
            // to find the order.
            holder.checkBox.setTag(position);

            holder.dateView = (TextView) rowView
                    .findViewById(R.id.order_item_date);
            holder.orderNoView = (TextView) rowView
                    .findViewById(R.id.order_item_orderno);

            // The footer is a separately inflated layout with its div_pay view hidden, and it is
            // attached to the nested food list.
            holder.footerView = LayoutInflater.from(context).inflate(
                    R.layout.layout_item_order_footer, null);

            holder.footerView.findViewById(R.id.div_pay).setVisibility(
                    View.GONE);

            summaryView = ((TextView) holder.footerView
                    .findViewById(R.id.order_count_view));
            currentOrder = orders.get(position);

            // For 3 items totalling 45 with 5 off, the footer reads 共3份美饭 合计￥45 （含优惠￥5）.
            summaryView.setText("共" + currentOrder.getTotalNum() + "份美饭 合计￥"
                    + currentOrder.getTotalPrice() + " （含优惠￥"
                    + currentOrder.getCouponsPrice() + "）");
            holder.foodListView.addFooterView(holder.footerView);

            FoodListAdapter foodListAdapter = new FoodListAdapter(
                    orders.get(position).getFoodList(), context);
            holder.foodListView.setAdapter(foodListAdapter);

            holder.dateView.setText("下单时间："
                    + currentOrder.getCreateTime());
            holder.orderNoView.setText("订单编号：" + currentOrder.getOrderNo());

            // Initial checkbox state follows selectedOrderIds.
            if (selectedOrderIds.contains(currentOrder.getOrderId())) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            rowView.setTag(holder);
        } else {
            holder = (OrderSelectViewHolder) rowView.getTag();
        }

        // 设置监听器
        holder.checkBox.setOnCheckedChangeListener(new OrderCheckListener(
                this));

        return rowView;
    }

}

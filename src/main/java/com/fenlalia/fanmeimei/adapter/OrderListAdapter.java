/*
 * Lists orders; each row shows its time, its order number, a nested list of its dishes and a
 * selection checkbox. Selection lives in selectedOrderIds. getView reads it to set each checkbox,
 * and OrderListCheckListener updates it as boxes change. updateSelection fills it with every order
 * id, or clears it, according to allSelected and then redraws. selectedPositions is a separate
 * list of positions, toggled only through onClick.
 */
package com.fenlalia.fanmeimei.adapter;

import android.annotation.SuppressLint;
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

public class OrderListAdapter extends BaseAdapter implements
		View.OnClickListener {
	
	int selectedPosition = -1;
	public List<Integer> selectedPositions = new ArrayList<Integer>();
	public List<String> selectedOrderIds = new ArrayList<String>();
	public boolean allSelected = false;

	List<OrderDetailBean> orders;
	private Context context;
	private ListView listView;
	private OrderListViewHolder holder;
	private OrderDetailBean currentOrder;
	
	Handler handler;

	public OrderListAdapter(List<OrderDetailBean> orders,
			Context context, ListView listView, Handler handler) {
		this.orders = orders;
		this.context = context;
		this.listView = listView;
		this.handler = handler;
	}
	
	/**
	 * Call after changing allSelected. An empty order list leaves selectedOrderIds as it is and
	 * skips the redraw.
	 */
	public void updateSelection(){
		if (orders.size() > 0) {
			if (allSelected) {
				for (int i = 0; i < orders.size(); i++) {
					// The contains check keeps each id only once when this runs again.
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

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The recycled row is only reused while selectedPosition lies strictly inside the visible range
		if (!(selectedPosition > listView.getFirstVisiblePosition() && selectedPosition < listView.getLastVisiblePosition())) {
			// At the starting value of -1, selectedPosition fails this test, so each getView call
			// inflates a new row until selectedPosition is set.
			convertView = null;
		}
		if (convertView == null) {
			holder = new OrderListViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_orderlist_item, null);
			holder.foodList = (ListViewForScrollView) convertView.findViewById(R.id.mOrderListView);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
			// The position tag is set only at inflation; OrderListCheckListener reads it to find
			// the order.
			holder.checkBox.setTag(position);
			holder.timeText = (TextView) convertView.findViewById(R.id.time_of_order);
			holder.orderNoText = (TextView) convertView.findViewById(R.id.order_no);
			convertView.setTag(holder);
		} else {
			holder = (OrderListViewHolder) convertView.getTag();
		}
		currentOrder = orders.get(position);
		// A new dish adapter is built on every bind, so the nested list matches this order.
		FoodListAdapter adapter = new FoodListAdapter(currentOrder.getFoodList(), context, true);
		holder.foodList.setAdapter(adapter);
		holder.timeText.setText("下单时间：" + currentOrder.getCreateTime());
		holder.orderNoText.setText("订单编号：" + currentOrder.getOrderNo());
		
		// Checkbox state follows selectedOrderIds, so single picks are restored when a row is
		// rebound.
		if (selectedOrderIds.contains(currentOrder.getOrderId())) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
		
		// Attaching the listener after setChecked keeps the state restore on a newly inflated row
		// from being reported as a change.
		holder.checkBox.setOnCheckedChangeListener(new OrderListCheckListener(this));
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// The view's tag must hold an Integer position. Casting to Integer makes remove match by
		// value rather than by index.
		int item = (Integer) v.getTag();
		if (selectedPositions.contains(item)) {
			selectedPositions.remove((Integer) item);
		} else {
			selectedPositions.add(item);
		}
	}

}

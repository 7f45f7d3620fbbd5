/*
 * Binds OrderDetailBean2 orders to item_order rows showing the title, machine number, order time,
 * pickup location, a date range and a nested ListView of the order's foods. The nested list gets a
 * new OrderFoodAdapter on every bind, so a recycled row drops the previous order's foods.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.OrderDetailBean2;

import java.util.Calendar;
import java.util.List;

public class OrderAdapter extends BaseAdapter {

	private Context context;

	private List<OrderDetailBean2> orders;

	public OrderAdapter(List<OrderDetailBean2> orders, Context context) {
		this.context = context;
		this.orders = orders;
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

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// View lookups happen only on inflate; recycled views reuse the holder kept in their tag.
		OrderViewHolder holder;
		View view;

		if (convertView == null) {
			holder = new OrderViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.item_order,
					null);
			holder.foodList = (ListView) view.findViewById(R.id.item_order_listview);
			holder.titleText = (TextView) view.findViewById(R.id.item_order_titleTV);
			holder.macText = (TextView) view.findViewById(R.id.item_order_macinfoTV);
			holder.locationText = (TextView) view.findViewById(R.id.item_order_label_locationTV);
			holder.dateRangeText = (TextView) view.findViewById(R.id.item_order_label_dateTV);
			holder.timeText = (TextView)view.findViewById(R.id.item_order_label_timeTV);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (OrderViewHolder) view.getTag();
		}

		OrderDetailBean2 order = orders.get(position);
		Log.d("MyLog", "&&&&& " + order.getLocation());
		holder.titleText.setText(context.getString(R.string.order_location_prefix) + order.getKeyWord());
		holder.macText.setText("饭宝宝 " + order.getMacNum() + " 号机");
		holder.timeText.setText(context.getString(R.string.order_time_label) + order.getOrderTime());
		// The date range uses the device's current date, not any field of the order. The month is
		// zero-padded and the day is not, so the fifth of March prints as /03/5, followed by 08:00
		// and the next-day end.
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		// 月份从0开始，需+1
		int month = c.get(Calendar.MONTH) + 1;
		int date = c.get(Calendar.DAY_OF_MONTH);
		String m = month < 10 ? "0" + month : month + "";
		holder.dateRangeText.setText(context.getString(R.string.order_date_label_prefix) + year + '/' + m + '/' + date + " 08:00" + "-次日凌晨0:59");
		// A null divider removes the lines between food rows.
		holder.foodList.setDivider(null);
		holder.locationText.setText(order.getLocation());
		OrderFoodAdapter adapter = new OrderFoodAdapter(order.getFoodList(), context);
		holder.foodList.setAdapter(adapter);
		return view;
	}
}

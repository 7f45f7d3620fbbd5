/*
 * Shows OrderDetailBean entries as item_order rows whose nested food list carries a CheckBox
 * header, with at most one header checked at a time. getView rebuilds a row unless a selection
 * exists strictly inside the visible range. It then re-applies the checked state from
 * selectedPosition and stores the position in each header's tag. onClick, the listener on every
 * header, moves or clears the selection.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.OrderDetailBean;
import com.fenlalia.fanmeimei.widget.ListViewForScrollView;

import java.util.List;

public class OrderDetailAdapter extends BaseAdapter implements View.OnClickListener {

	List<OrderDetailBean> orders;
	Context context;

	ListView listView;

	/**
	 * -1 means no selection; the reuse test in getView then fails, so every bind inflates a new
	 * row.
	 */
	private int selectedPosition = -1;

	// 每次点击只能选一个 ， 不管标记为何值，都应该回溯到原来等于null的状态
	private CheckBox selectedBox;

	public OrderDetailAdapter(List<OrderDetailBean> orders, Context context, ListView listView) {
		this.orders = orders;
		this.context = context;
		// 可见部分区间判断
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

	/**
	 * A recycled view is kept only when selectedPosition lies strictly between the first and last
	 * visible positions: with 3 and 8 at the edges, 5 keeps reuse, while 3 or 8 forces a fresh
	 * inflate.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 利用View的缓存
		if (convertView != null
				&& (selectedPosition > listView.getFirstVisiblePosition() && selectedPosition < listView
						.getLastVisiblePosition())) {

		} else {
			convertView = null;
		}

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_order, null);
			ListViewForScrollView foodList = (ListViewForScrollView) convertView.findViewById(R.id.item_order_listview);
			foodList.setBackgroundResource(R.drawable.order_foodlist_bg);
			foodList.setDividerHeight(0);
			// The header is built only on inflate and kept as the row's tag; its tag and checked
			// state are set below for the position bound now.
			CheckBox header = new CheckBox(context);
			header.setText("订单生成时间：2015/10/23 10:55:56");
			header.setTextSize(13);
			header.setOnClickListener(this);
			convertView.setTag(header);
			foodList.addHeaderView(header);
		}
		// The header comes from the row tag whether the row is new or recycled; when this row is
		// the selected one, the header becomes selectedBox so a later click can uncheck it.
		CheckBox header = (CheckBox) convertView.getTag();
		header.setTag(position);
		if (selectedPosition == position) {
			header.setChecked(true);
			selectedBox = header;
		} else {
			header.setChecked(false);
		}

		return convertView;
	}

	@Override
	public void onClick(View v) {
		// Unchecks the previous header first. Tapping the already selected position leaves the
		// clicked box unchecked and selectedPosition at -1; otherwise the new position is selected
		// and its box checked.
		if (selectedBox != null) {
			selectedBox.setChecked(false);
		}
		// 先设置为false 然后再evaluate判断状态值
		selectedBox = (CheckBox) v;
		int position = (Integer) v.getTag();
		// 取消选中
		if (position == selectedPosition) {
			selectedPosition = -1;
		} else {
			selectedPosition = position;
			selectedBox.setChecked(true);
		}
	}

}

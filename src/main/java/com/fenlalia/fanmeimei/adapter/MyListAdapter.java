/*
 * Adapts a list of MyListItem entries to rows. Each getView call builds a fresh MyListItemView
 * from the entry at that position, whatever view is passed in.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlalia.fanmeimei.entity.MyListItem;

import java.util.List;

public class MyListAdapter extends BaseAdapter {

	private Context context;

	private List<MyListItem> itemList;

	public MyListAdapter(Context context, List<MyListItem> itemList) {
		this.context = context;
		this.itemList = itemList;
	}

	@Override
	public int getCount() {
		// The row count follows the caller's list directly.
		return itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are list indexes.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		// Obtain a reference to the item
		MyListItem entry = itemList.get(position);

		// Create the view
		MyListItemView itemView = new MyListItemView(this, context, entry);

		// Return the view
		return itemView;
	}
}

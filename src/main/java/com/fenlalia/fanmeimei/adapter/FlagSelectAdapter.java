/*
 * Backs a grid of rating tags in which at most one tag is selected. selectedPosition holds that
 * index or -1, and getView marks the matching tag's text as selected. A tap toggles the selection,
 * and getSelectedText reads it back as text.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.FlagsListBean;

import java.util.ArrayList;

/**
 * Tag grid of a row to be rated: one tag can be chosen, tapping it again clears the choice.
 */
public class FlagSelectAdapter extends BaseAdapter implements View.OnClickListener {

	ArrayList tags;
	Context context;
	GridView gridView;
	FlagListener listener;
	// 选中的标签，-1为未选
	int selectedPosition = -1;

	public FlagSelectAdapter(ArrayList tags, Context context, GridView gridView, FlagListener listener) {
		this.tags = tags;
		this.context = context;
		this.gridView = gridView;
		this.listener = listener;
	}

	/**
	 * The chosen tag's text, or "" when none is chosen.
	 */
	public String getSelectedText() {
		if (selectedPosition < 0) {
			return "";
		}
		// tags is a raw list, so every item must be a FlagsListBean or this cast throws.
		return ((FlagsListBean) tags.get(selectedPosition)).getFlag();
	}

	@Override
	public int getCount() {
		return tags.size();
	}

	@Override
	public Object getItem(int position) {
		return tags.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_tag_layout, parent, false);
		}
		TextView tagText = (TextView) convertView.findViewById(R.id.tv_evaluate_tag);
		tagText.setText(((FlagsListBean) tags.get(position)).getFlag());
		tagText.setSelected(position == selectedPosition);
		// The row index travels on the view's tag, so the shared onClick knows which tag was
		// tapped even after a view is recycled.
		tagText.setTag(position);
		tagText.setOnClickListener(this);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		// Tapping the selected tag clears it (2 → -1), and tapping another moves the selection (2
		// → 5). notifyDataSetChanged then redraws so only the new tag shows as selected.
		selectedPosition = position == selectedPosition ? -1 : position;
		notifyDataSetChanged();
	}
}

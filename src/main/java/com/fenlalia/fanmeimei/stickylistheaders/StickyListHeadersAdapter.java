package com.fenlalia.fanmeimei.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * A list adapter whose rows fall into groups: rows with the same header id share one header.
 */
public interface StickyListHeadersAdapter extends ListAdapter {

	View getHeaderView(int position, View convertView, ViewGroup parent);

	/**
	 * Adjacent rows with equal ids share one header, which is built from the group's first row.
	 */
	long getHeaderId(int position);
}

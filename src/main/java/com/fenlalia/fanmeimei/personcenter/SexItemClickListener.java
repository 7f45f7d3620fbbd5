/*
 * Records which row of the sex list was tapped and shows that row's text, looked up under
 * PersonalInfoDetail.itemKey, in the given text view.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.Hashtable;

class SexItemClickListener implements AdapterView.OnItemClickListener {

	private final SimpleAdapter adapter;
	private final TextView textView;
	private final PersonalInfoDetail detail;
	SexItemClickListener(PersonalInfoDetail detail, SimpleAdapter adapter, TextView textView) {
		this.detail = detail;
		this.adapter = adapter;
		this.textView = textView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The index goes into detail's shared selectedIndex, which the sex confirm listener later
		// reads to fetch the same row.
		detail.selectedIndex = position;
		String item = ((Hashtable<String, String>) adapter.getItem(position)).get(PersonalInfoDetail.itemKey);
		textView.setText(item);
	}

}

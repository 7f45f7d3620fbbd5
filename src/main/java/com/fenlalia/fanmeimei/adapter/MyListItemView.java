/*
 * A horizontal row built in code, holding two text columns: the entry's name and its pcode, each
 * 200 wide with margins of 1.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlalia.fanmeimei.entity.MyListItem;

/**
 * 
 * @ClassName: MyListItemView
 * 
 */
class MyListItemView extends LinearLayout {

	final MyListAdapter adapter;
	
	/**
	 * The row's contents are fixed at construction from the entry; nothing here updates them
	 * later.
	 */
	public MyListItemView(MyListAdapter adapter,Context context, MyListItem entry) {
		super(context);
		this.adapter=adapter;
		this.setOrientation(HORIZONTAL);

		// The width is in raw pixels, so the column's physical size varies with screen density.
		LayoutParams nameParams = new LayoutParams(200, LayoutParams.WRAP_CONTENT);
		nameParams.setMargins(1, 1, 1, 1);
		// 设置显示到视图上的Text
		TextView name = new TextView(context);
		name.setText(entry.getName());
		addView(name, nameParams);

		LayoutParams pcodeParams = new LayoutParams(200, LayoutParams.WRAP_CONTENT);
		pcodeParams.setMargins(1, 1, 1, 1);
		TextView pcode = new TextView(context);
		pcode.setText(entry.getPcode());
		addView(pcode, pcodeParams);

		// The pcode column takes no space but still holds its text.
		pcode.setVisibility(GONE);
	}

}

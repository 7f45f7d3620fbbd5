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
	 * Two 200-pixel-wide text columns side by side, each with a 1-pixel margin.
	 */
	public MyListItemView(MyListAdapter adapter,Context context, MyListItem entry) {
		super(context);
		this.adapter=adapter;
		this.setOrientation(HORIZONTAL);

		LayoutParams lp = new LayoutParams(200, LayoutParams.WRAP_CONTENT);
		lp.setMargins(1, 1, 1, 1);
		// 设置显示到视图上的Text
		TextView name = new TextView(context);
		name.setText(entry.getName());
		addView(name, lp);

		LayoutParams lp2 = new LayoutParams(200, LayoutParams.WRAP_CONTENT);
		lp2.setMargins(1, 1, 1, 1);
		TextView pcode = new TextView(context);
		pcode.setText(entry.getPcode());
		addView(pcode, lp2);

		// The pcode column takes no space but still holds its text.
		pcode.setVisibility(GONE);
	}

}

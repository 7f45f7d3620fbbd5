package com.fenlalia.fanmeimei.adapter;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks on a flag grid are received but ignored.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {

	final MyCommentAdapter adapter;

	GridItemClickListener(MyCommentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

}

/*
 * Holds one machine row's four TextViews, looked up once in MachineListAdapter.getView and kept as
 * the row's tag, along with the owning adapter.
 */
package com.fenlalia.fanmeimei.adapter;

import android.widget.TextView;

/**
 * 
 * @ClassName: MachineViewHolder
 * @Description: 售货机列表
 * 
 */
class MachineViewHolder {
	TextView locationText, distanceText, numberText, keyWordText;
	final MachineListAdapter adapter;
	MachineViewHolder(MachineListAdapter adapter) {
		this.adapter=adapter;
	}
}

package com.fenlalia.fanmeimei.adapter;

import android.widget.TextView;

/**
 * Views of one machine row, cached in the row's tag.
 */
class MachineViewHolder3 {
	TextView numText;
	TextView locationText;
	TextView distanceText;
	TextView keyWordText;
	final MachineListAdapter3 adapter;

	MachineViewHolder3(MachineListAdapter3 adapter) {
		this.adapter = adapter;
	}
	}

package com.fenlalia.fanmeimei.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Caches the child views of one machine row; stored as the row view's tag.
 */
class MachineViewHolder2 {
	TextView locationText;
	TextView keywordText;
	TextView distanceText;
	CheckBox checkBox;
	
	final MachineListAdapter2 owner;
	
	MachineViewHolder2(MachineListAdapter2 owner){
		this.owner = owner;
	}
}

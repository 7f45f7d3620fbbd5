/*
 * Caches the text views and checkbox of one item_machine_list2 row, stored as the row's tag by
 * DefaultMachineListAdapter.
 */
package com.fenlalia.fanmeimei.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class DefaultMachineViewHolder {
	TextView locationText;
	TextView keywordText;
	TextView distanceText;
	CheckBox checkBox;
	
	final DefaultMachineListAdapter owner;
	
	DefaultMachineViewHolder(DefaultMachineListAdapter owner){
		this.owner = owner;
	}
}

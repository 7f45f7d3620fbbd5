/*
 * Holds the number, location, distance and keyword text views of one machine row for reuse.
 */
package com.fenlalia.fanmeimei.adapter;

import android.widget.TextView;

class SearchMachineViewHolder {
	TextView numText;
	TextView locationText;
	TextView distanceText;
	TextView keyWordText;
	final SearchMachineListAdapter adapter;

	SearchMachineViewHolder(SearchMachineListAdapter adapter) {
		this.adapter = adapter;
	}
	}

/*
 * Caches the views of one inflated item_activity row; ActivityAdapter stores it as the row's tag
 * and fills it on each bind.
 */
package com.fenlalia.fanmeimei.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class ActivityViewHolder {
	
	final ActivityAdapter adapter;
	
	ActivityViewHolder(ActivityAdapter adapter){
		this.adapter = adapter;
	}
	
	public ImageView thumb;
	public TextView titleText;
	public TextView dateText;
	public ImageView statusIcon;
	public CheckBox checkBox;
}

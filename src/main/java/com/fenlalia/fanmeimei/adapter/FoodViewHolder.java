/*
 * Holds the views of one item_food_list row; photo is where FoodImageListener puts the loaded
 * bitmap.
 */
package com.fenlalia.fanmeimei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FoodViewHolder {

	final FoodListAdapter owner;
	
	TextView labelText;
	TextView foodNameText;
	TextView priceText;
	TextView numText;


	ImageView photo;
	
	FoodViewHolder(FoodListAdapter owner){
		this.owner = owner;
	}
}

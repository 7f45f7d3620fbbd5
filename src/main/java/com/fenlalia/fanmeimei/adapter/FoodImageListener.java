package com.fenlalia.fanmeimei.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

/**
 * Receives image results for FoodListAdapter and puts each bitmap into owner.holder.photo, grey
 * when grayscale is on.
 */
class FoodImageListener implements com.c.a.b.f.a_2 {

	
	final FoodListAdapter owner;
	
	FoodImageListener(FoodListAdapter owner){
		this.owner = owner;
	}
	
	@Override
	public void a(String arg0, View arg1, com.c.a.b.a.b arg2) {
		Log.e("MyLog", "imgLoadingFaild " + arg2);
	}

	@Override
	public void a(String arg0, View arg1, Bitmap arg2) {
		if (owner.grayscale) {
			owner.holder.photo.setImageBitmap(owner.toGrayscale(arg2));
		} else {
			owner.holder.photo.setImageBitmap(arg2);
		}
	}

	@Override
	public void a(String arg0, View arg1) {

	}

	@Override
	public void b(String arg0, View arg1) {
		Log.e("img", "Cancelled");
	}

}

package com.fenlalia.fanmeimei.adapter;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

/**
 * Receives image results for FoodListAdapter and puts each bitmap into the photo of the row
 * bound when the listener was made, grey when grayscale is on.
 */
class FoodImageListener implements ImageLoadingListener {

	
	final FoodListAdapter owner;
	final FoodViewHolder holder;
	
	FoodImageListener(FoodListAdapter owner){
		this.owner = owner;
		this.holder = owner.holder;
	}
	
	@Override
	public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
		Log.e("MyLog", "imgLoadingFaild " + arg2);
	}

	@Override
	public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
		if (owner.grayscale) {
			holder.photo.setImageBitmap(owner.toGrayscale(arg2));
		} else {
			holder.photo.setImageBitmap(arg2);
		}
	}

	@Override
	public void onLoadingStarted(String arg0, View arg1) {

	}

	@Override
	public void onLoadingCancelled(String arg0, View arg1) {
		Log.e("img", "Cancelled");
	}

}

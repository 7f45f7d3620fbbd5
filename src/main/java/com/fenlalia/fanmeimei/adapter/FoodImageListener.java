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
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		Log.e("MyLog", "imgLoadingFaild " + failReason);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (owner.grayscale) {
			holder.photo.setImageBitmap(owner.toGrayscale(loadedImage));
		} else {
			holder.photo.setImageBitmap(loadedImage);
		}
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {

	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		Log.e("img", "Cancelled");
	}

}

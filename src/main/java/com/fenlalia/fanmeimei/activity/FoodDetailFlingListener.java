/*
 * Vertical fling handler for the food detail screen. It steps through four stacked views chosen by
 * listOffset: 0 is the detail container, 1 the goods description, 2 the next description and 3 the
 * raw description. An upward fling moves to the following view and a downward fling back to the
 * previous one. Each move plays a slide-out animation on the old view and a slide-in on the new
 * one. This listener reads listOffset but never changes it.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class FoodDetailFlingListener extends GestureDetector.SimpleOnGestureListener{

	/**
	 * FoodDetailActvity
	 */
	final FoodDetailActivity foodDetailActivity;

	FoodDetailFlingListener(final FoodDetailActivity foodDetailActivity) {
		this.foodDetailActivity = foodDetailActivity;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Raw Y is screen-absolute, so start - end is positive when the finger moves up. Any
		// vertical travel over 100 px counts, whatever the velocity; for example, from 900 to 750
		// is an upward fling of 150.
		float start = e1.getRawY();
		float end = e2.getRawY();
		switch (foodDetailActivity.listOffset) {
		// From the detail container only an upward fling is handled.
		case 0:
			// 上滑
			if(start - end > 100){
				foodDetailActivity.goodsDescView.startAnimation(foodDetailActivity.slideInFromBottom);
				foodDetailActivity.detailContainer.startAnimation(foodDetailActivity.slideOutUp);
				foodDetailActivity.goodsDescView.setVisibility(View.VISIBLE);
				foodDetailActivity.detailContainer.setVisibility(View.GONE);
			}
			break;
		// The middle views accept both directions; the downward check comes first, so one fling
		// causes at most one move.
		case 1:
			// 下滑
			if(end - start > 100){
				foodDetailActivity.goodsDescView.startAnimation(foodDetailActivity.slideOutDown);
				foodDetailActivity.detailContainer.startAnimation(foodDetailActivity.slideInFromTop);
				foodDetailActivity.goodsDescView.setVisibility(View.GONE);
				foodDetailActivity.detailContainer.setVisibility(View.VISIBLE);
			}else if(start - end > 100){
				foodDetailActivity.goodsDescView.startAnimation(foodDetailActivity.slideOutUp);
				foodDetailActivity.nextDescView.startAnimation(foodDetailActivity.slideInFromBottom);
				foodDetailActivity.goodsDescView.setVisibility(View.GONE);
				foodDetailActivity.nextDescView.setVisibility(View.VISIBLE);
			}
			break;
		case 2:
			// 下滑
			if(end - start > 100){
				foodDetailActivity.nextDescView.startAnimation(foodDetailActivity.slideOutDown);
				foodDetailActivity.goodsDescView.startAnimation(foodDetailActivity.slideInFromTop);
				foodDetailActivity.nextDescView.setVisibility(View.GONE);
				foodDetailActivity.goodsDescView.setVisibility(View.VISIBLE);
			}else if(start - end > 100){
				foodDetailActivity.nextDescView.startAnimation(foodDetailActivity.slideOutUp);
				foodDetailActivity.rawDescView.startAnimation(foodDetailActivity.slideInFromBottom);
				foodDetailActivity.nextDescView.setVisibility(View.GONE);
				foodDetailActivity.rawDescView.setVisibility(View.VISIBLE);
			}
			break;
		case 3:
			// 下滑
			if(end - start > 100){
				foodDetailActivity.rawDescView.startAnimation(foodDetailActivity.slideOutDown);
				foodDetailActivity.nextDescView.startAnimation(foodDetailActivity.slideInFromTop);
				foodDetailActivity.rawDescView.setVisibility(View.GONE);
				foodDetailActivity.nextDescView.setVisibility(View.VISIBLE);
			}else if(start - end > 100){
				// From the last view an upward fling wraps round to the detail container.
				foodDetailActivity.rawDescView.setVisibility(View.GONE);
				foodDetailActivity.detailContainer.setVisibility(View.VISIBLE);
				foodDetailActivity.rawDescView.startAnimation(foodDetailActivity.slideOutUp);
				foodDetailActivity.detailContainer.startAnimation(foodDetailActivity.slideInFromBottom);
			}
			break;
		// Any other listOffset value ignores the fling.
		default:
			break;
		}
		// Returns true for every fling, whether it moved a view or not.
		return true;
	}
}

/*
 * When the panel-switch animation ends, shows the incoming panel: the activity panel when
 * showFoodPanel is true, else the food panel. HomeAnimationStartListener hid the other panel at
 * the start.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;
import android.view.animation.Animation;

class HomeAnimationEndListener implements Animation.AnimationListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeAnimationEndListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (homeActivity.showFoodPanel) {
			homeActivity.activityPanel.setVisibility(View.VISIBLE);
		} else {
			homeActivity.foodPanel.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
}

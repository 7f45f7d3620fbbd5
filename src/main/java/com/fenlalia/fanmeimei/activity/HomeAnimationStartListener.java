/*
 * When the panel-switch animation starts, hides one panel and slides the other in with
 * slideUpAnimation. The choice follows showFoodPanel, which HomeTouchDownListener sets true and
 * HomeTouchUpListener false. When the flag is true, the food panel is hidden and the activity
 * panel slides in.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;
import android.view.animation.Animation;

class HomeAnimationStartListener implements Animation.AnimationListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeAnimationStartListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		if (homeActivity.showFoodPanel) {
			homeActivity.foodPanel.setVisibility(View.GONE);
			homeActivity.activityPanel
					.startAnimation(homeActivity.slideUpAnimation);
		} else {
			homeActivity.activityPanel.setVisibility(View.GONE);
			homeActivity.foodPanel
					.startAnimation(homeActivity.slideUpAnimation);
		}
	}
}

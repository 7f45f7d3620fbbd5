package com.fenlalia.fanmeimei.activity;

import android.view.animation.Animation;

/**
 * Counts running animations through runningAnimations. When the last one ends, it flags isAnimating
 * and posts message 19.
 */
class HomeAnimationCounter implements Animation.AnimationListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeAnimationCounter(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Relies on every start being paired with an end; a missed end keeps the count above 0 and
		// message 19 never posts.
		homeActivity.runningAnimations--;
		if (homeActivity.runningAnimations == 0) {
			homeActivity.isAnimating = true;
			homeActivity.uiHandler.sendEmptyMessage(19);
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
		homeActivity.runningAnimations++;
	}
}

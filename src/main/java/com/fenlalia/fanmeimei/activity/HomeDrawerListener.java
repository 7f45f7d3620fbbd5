package com.fenlalia.fanmeimei.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Hides the menu button while the drawer is open and restores it on close.
 */
class HomeDrawerListener implements DrawerLayout.DrawerListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeDrawerListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onDrawerClosed(View arg0) {
		homeActivity.menuButton.startAnimation(homeActivity.slideRightAnimation);
		homeActivity.menuButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onDrawerOpened(View arg0) {
		homeActivity.menuButton.startAnimation(homeActivity.slideLeftAnimation);
		homeActivity.menuButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onDrawerSlide(View arg0, float arg1) {
	}

	@Override
	public void onDrawerStateChanged(int arg0) {
	}
}

/*
 * Toggles the menu button with the drawer. When the drawer opens, the button slides left and
 * becomes invisible; when it closes, the button slides right and shows again. Slide and state
 * changes are ignored.
 */
package com.fenlalia.fanmeimei.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class HomeDrawerListener implements DrawerLayout.DrawerListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeDrawerListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		homeActivity.menuButton.startAnimation(homeActivity.slideRightAnimation);
		homeActivity.menuButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		homeActivity.menuButton.startAnimation(homeActivity.slideLeftAnimation);
		homeActivity.menuButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}
}

/*
 * Click handler that closes every open drawer of the home screen's DrawerLayout.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class HomeCloseDrawerListener implements View.OnClickListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeCloseDrawerListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	public void onClick(View v) {
		homeActivity.drawerLayout.closeDrawers();
	}
}

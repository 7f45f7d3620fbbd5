/*
 * Click handler that opens the home DrawerLayout's drawer from the left edge.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.Gravity;
import android.view.View;

class HomeOpenDrawerListener implements View.OnClickListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeOpenDrawerListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onClick(View v) {
		homeActivity.drawerLayout.openDrawer(Gravity.LEFT);
	}
}

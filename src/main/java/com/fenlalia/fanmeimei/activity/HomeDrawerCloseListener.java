/*
 * Click handler that shuts all open drawers in HomeActivity's DrawerLayout.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class HomeDrawerCloseListener implements View.OnClickListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeDrawerCloseListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	public void onClick(View v) {
		homeActivity.drawerLayout.closeDrawers();
	}
}

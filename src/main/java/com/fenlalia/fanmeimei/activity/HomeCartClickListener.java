/*
 * Opens MyCartActivity, keeping the intent in HomeActivity.detailIntent, then closes the
 * navigation drawer.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Intent;
import android.view.View;

class HomeCartClickListener implements View.OnClickListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	HomeCartClickListener(final HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onClick(View v) {
		homeActivity.detailIntent = new Intent(homeActivity, MyCartActivity.class);
		homeActivity.startActivity(homeActivity.detailIntent);

		homeActivity.drawerLayout.closeDrawers();
	}
}

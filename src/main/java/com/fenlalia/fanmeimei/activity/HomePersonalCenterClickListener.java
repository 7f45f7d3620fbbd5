/*
 * Opens the personal center with isSet true, unless the given context is already that screen, and
 * closes the drawer in either case.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;

class HomePersonalCenterClickListener implements View.OnClickListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	private final Context context;

	HomePersonalCenterClickListener(final HomeActivity homeActivity,
			Context context) {
		this.homeActivity = homeActivity;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		// Compares the context's exact class, so a subclass of FragmentPersonalCenter counts as a
		// different screen.
		if (context.getClass().equals(FragmentPersonalCenter.class)) {
			homeActivity.drawerLayout.closeDrawers();
		} else {
			Intent intent = new Intent(context,
					FragmentPersonalCenter.class);
			intent.putExtra("isSet", true);
			homeActivity.startActivity(intent);
		}
		homeActivity.drawerLayout.closeDrawers();
	}
}

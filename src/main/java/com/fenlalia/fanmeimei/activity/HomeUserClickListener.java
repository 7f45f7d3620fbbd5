/*
 * Routes the drawer's user entry. A logged-in user goes to the personal center with isSet false,
 * opened with FLAG_ACTIVITY_CLEAR_TOP, unless the context is already that screen. Anyone else gets
 * the login screen. The drawer closes in every case.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;

class HomeUserClickListener implements View.OnClickListener {

	/**
	 * HomeActivity
	 */
	final HomeActivity homeActivity;

	private final Context context;

	HomeUserClickListener(final HomeActivity homeActivity, Context context) {
		this.homeActivity = homeActivity;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		// userId counts as logged in only when it is neither empty nor equal to defaultUserId; a
		// null userId throws NullPointerException here.
		if (!homeActivity.userId.equals("")
				&& !homeActivity.userId.equals(homeActivity.defaultUserId)) {
			if (context.getClass().equals(FragmentPersonalCenter.class)) {
				homeActivity.drawerLayout.closeDrawers();
			} else {
				Intent intent = new Intent(context,
						FragmentPersonalCenter.class);
				intent.putExtra("isSet", false);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				homeActivity.startActivity(intent);
			}
		} else {
			Intent intent = new Intent(homeActivity, FragmentLogin.class);
			homeActivity.startActivity(intent);
		}

		homeActivity.drawerLayout.closeDrawers();
	}
}

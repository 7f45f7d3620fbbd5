/*
 * Click handler that forwards every click to the fragment's openRegistration, whichever view was
 * clicked.
 */
package com.fenlalia.fanmeimei.fragment;

import android.view.View;

/**
 * Register button click; delegates to openRegistration.
 */
class LoginClickListener implements View.OnClickListener {
	final FragmentLogin loginFragment;
	LoginClickListener(FragmentLogin loginFragment) {
		super();
		this.loginFragment = loginFragment;
	}

	@Override
	public void onClick(View view) {
		this.loginFragment.openRegistration();
	}
}

package com.fenlalia.fanmeimei.fragment;

import android.view.View;

/**
 * Login button click; delegates to submitLogin.
 */
class LoginClickListener implements View.OnClickListener {
	final FragmentLogin loginFragment;
	LoginClickListener(FragmentLogin loginFragment) {
		super();
		this.loginFragment = loginFragment;
	}

	@Override
	public void onClick(View view) {
		this.loginFragment.submitLogin();
	}
}

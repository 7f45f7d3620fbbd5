/*
 * Focus callback for the login fragment. Its empty body means focus changes have no effect.
 */
package com.fenlalia.fanmeimei.fragment;

import android.view.View;

public class LoginFocusListener implements View.OnFocusChangeListener {

	final FragmentPasswordLogin login;
	
	public LoginFocusListener(final FragmentPasswordLogin login) {
		this.login = login;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}

}

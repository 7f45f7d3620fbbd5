/*
 * Focus callback for the login password field. Its empty body means gaining or losing focus
 * changes nothing.
 */
package com.fenlalia.fanmeimei.fragment;

import android.view.View;

public class LoginPasswordFocusListener implements View.OnFocusChangeListener {

	final FragmentPasswordLogin login;
	
	public LoginPasswordFocusListener(final FragmentPasswordLogin login) {
		this.login = login;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}
}

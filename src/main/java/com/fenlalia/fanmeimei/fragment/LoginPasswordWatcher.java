/*
 * After each edit it copies the password field into login.password and shows or hides the password
 * buttons depending on the input length.
 */
package com.fenlalia.fanmeimei.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class LoginPasswordWatcher implements TextWatcher {

	final FragmentPasswordLogin login;
	
	LoginPasswordWatcher(final FragmentPasswordLogin login) {
		this.login = login;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		login.password = login.passwordEdit.getText().toString();
		// Lengths 6 through 20 show the delete button. For example, 5 characters hides both
		// buttons, 6 or 20 shows delete, and 21 hides them again.
		if (s.toString().length() > 5 && s.toString().length() < 21) {
			login.showPasswordDeleteButton();
		} else {
			login.hidePasswordShowButton();
			login.hidePasswordDeleteButton();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}

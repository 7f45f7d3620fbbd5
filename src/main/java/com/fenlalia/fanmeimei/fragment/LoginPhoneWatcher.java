/*
 * After each edit it copies the phone field into login.phone and reacts to the number's length.
 */
package com.fenlalia.fanmeimei.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Simple text watcher to check the input of phone
 */
class LoginPhoneWatcher implements TextWatcher {

	final FragmentPasswordLogin login;
	
	LoginPhoneWatcher(final FragmentPasswordLogin login) {
		this.login = login;
	}
	
	@Override
	public void afterTextChanged(Editable s) {  
		login.phone = login.phoneEdit.getText().toString();
		// At exactly 11 characters the number is checked and a new captcha image is requested.
		// Every edit that lands on 11 repeats both steps.
		if (s.toString().length() == 11 ) {  
			login.phoneCheck();  
			login.requestRandImage();
	    }
		// Below 11 the delete button and both hints are hidden. Longer input matches neither
		// branch and changes nothing.
		if (s.toString().length() < 11) { 
			login.hidePhoneDeleteButton();
	    	login.hidePasswordHint();
	    	login.hideUserNameHint();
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

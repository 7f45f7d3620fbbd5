/*
 * Watches the phone number field and reacts to the length of its text after each change.
 */
package com.fenlalia.fanmeimei.fragment;

import android.text.Editable;
import android.text.TextWatcher;

//手机号输入框监控
class PhoneTextWatcher implements TextWatcher {
	final FragmentMobilePhoneQuickLogin login;
	
	PhoneTextWatcher(FragmentMobilePhoneQuickLogin login) {
		this.login = login;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		 
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		login.phone = login.phoneEdit.getText().toString();
		// Exactly 11 characters counts as a complete number: the number is checked and a captcha
		// image is requested. Typing a 12th character triggers neither branch.
		if (s.toString().length() == 11) {
			login.phoneCheck();
			login.requestRandImage();
		}
		// Below 11, for example after deleting one digit, the delete button and both hints are
		// hidden.
		if (s.toString().length() < 11) {
			login.hidePhoneDeleteButton();
			login.hideCanSendHint();
			login.hidePhoneHint();
		}
	}
			
}

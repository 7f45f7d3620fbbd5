/*
 * Watches the SMS code field of the phone quick-login fragment and passes what the user types back
 * to that fragment.
 */
package com.fenlalia.fanmeimei.fragment;

import android.text.Editable;
import android.text.TextWatcher;

//短信验证码输入框监控
class CodeTextWatcher implements TextWatcher {

	final FragmentMobilePhoneQuickLogin login;

	CodeTextWatcher(FragmentMobilePhoneQuickLogin login) {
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
		// The text is read from the fragment's codeEdit, not from s. msgCode is updated even when
		// the field is cleared to an empty string.
		login.msgCode = login.codeEdit.getText().toString();
		// 已输入验证码
		if (s.toString().length() > 0) {
			// Only non-empty input notifies the fragment's handler.
			login.handler.sendEmptyMessage(login.MSG_CODE_INPUT);
		}
	}
}

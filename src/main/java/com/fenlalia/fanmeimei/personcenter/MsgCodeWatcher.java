/*
 * Keeps ForgotPasswordActivity.msgCode equal to the msgCodeInput field after every edit, including
 * an empty string when the field is cleared.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.text.Editable;
import android.text.TextWatcher;

class MsgCodeWatcher implements TextWatcher {

	final ForgotPasswordActivity activity;

	MsgCodeWatcher(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		// 短信验证码
		activity.msgCode = activity.msgCodeInput.getText().toString();
	}
}

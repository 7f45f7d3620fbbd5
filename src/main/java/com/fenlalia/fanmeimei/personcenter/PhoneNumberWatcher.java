/*
 * Watches the phone number field on ForgotPasswordActivity. An entry of 11 characters triggers the
 * registration check and a captcha reload, while anything shorter hides the captcha image and both
 * error views.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneNumberWatcher implements TextWatcher {
	final ForgotPasswordActivity activity;

	PhoneNumberWatcher(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		activity.phoneNumber = activity.phoneInput.getText().toString();
		// 显示图验
		if (s.toString().length() == 11) {
			activity.checkPhoneRegistered();
			activity.reloadCaptcha();
		}
		// 手机号
		if (s.toString().length() < 11) {
			activity.hideCaptchaImage();
			activity.hideConfirmError();
			activity.hidePhoneError();
		}
	}
}

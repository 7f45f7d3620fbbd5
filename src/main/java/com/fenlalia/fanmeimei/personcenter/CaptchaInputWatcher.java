/*
 * Checks the image-captcha input as the user types. It compares the input, ignoring case, with the
 * code stored by the captcha listeners, and toggles ForgotPasswordActivity's error text and second
 * icon.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class CaptchaInputWatcher implements TextWatcher {
	final ForgotPasswordActivity activity;

	CaptchaInputWatcher(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	public void afterTextChanged(Editable s) {
		activity.imageCode = activity.imageCodeInput.getText().toString();
		// 图验
		if (s.toString().length() < 4) {
			activity.captchaText.setVisibility(View.INVISIBLE);
			activity.hideSecondIcon();
		}
		// Only an entry of exactly four characters is compared, so "aB3x" matches a stored "AB3X".
		// Longer input leaves the views as they were.
		if (s.toString().length() == 4) {
			if (activity.imageCode.equalsIgnoreCase(activity.captchaCode)) {
				activity.showSecondIcon();
				activity.captchaText.setVisibility(View.INVISIBLE);
			} else {
				activity.captchaText.setVisibility(View.VISIBLE);
				activity.hideSecondIcon();
			}
		}
	}
}

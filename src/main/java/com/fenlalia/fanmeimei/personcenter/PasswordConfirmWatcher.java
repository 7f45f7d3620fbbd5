/*
 * Re-reads both password fields on every edit. When they match, it shows ForgotPasswordActivity's
 * close icon and hides the hint. When they differ, it shows the hint and hides the icon.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PasswordConfirmWatcher implements TextWatcher {
	final ForgotPasswordActivity activity;

	PasswordConfirmWatcher(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		activity.newPassword = activity.newPasswordInput.getText().toString();
		activity.confirmPassword = activity.confirmPasswordInput.getText().toString();

		// Only text of six or more characters in the watched field is compared. Below six, both
		// hint and icon are hidden, so "abc" never shows the mismatch hint.
		if (s.toString().length() >= 6) {
			if (activity.newPassword.equals(activity.confirmPassword)) {
				// 设置密码为正确样式
				activity.showCloseIcon();
				activity.hintText.setVisibility(View.GONE);
			} else {
				// 设置密码为错误样式
				activity.hideCloseIcon();
				activity.hintText.setVisibility(View.VISIBLE);
			}
		}
		if (s.toString().length() < 6) {
			activity.hintText.setVisibility(View.GONE);
			activity.hideCloseIcon();
		}
	}
}

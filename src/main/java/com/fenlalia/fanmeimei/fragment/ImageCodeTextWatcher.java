/*
 * Warns as soon as the image captcha field of the password login fragment holds a wrong code.
 */
package com.fenlalia.fanmeimei.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * 图形验证码输入框监听，输入满4位时与图形验证码比较
 */
class ImageCodeTextWatcher implements TextWatcher {

	final FragmentPasswordLogin login;

	ImageCodeTextWatcher(final FragmentPasswordLogin login) {
		this.login = login;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The check runs only at exactly four characters and ignores letter case. For example,
		// "ab12" against captcha "AB12" passes silently, while "ab13" shows the toast. Shorter or
		// longer text is never flagged.
		if (s.toString().length() == 4 && !s.toString().equalsIgnoreCase(login.captchaCode)) {
			Toast.makeText(login.activity, "请填写正确的图形验证码", Toast.LENGTH_SHORT).show();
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

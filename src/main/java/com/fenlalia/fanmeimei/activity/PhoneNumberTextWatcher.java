/*
 * Watches the phone field of the third-party authorization screen, copying its text into
 * phoneNumber after every edit.
 */
package com.fenlalia.fanmeimei.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PhoneNumberTextWatcher implements TextWatcher{
    final TheThirdPartyAuthorizationActivity activity;
    PhoneNumberTextWatcher(TheThirdPartyAuthorizationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable editable) {
        activity.phoneNumber = activity.phoneInput.getText().toString();
        // Exactly 11 characters runs both the phone check and the captcha load, so every edit that
        // lands on 11 sends them again; fewer than 11 hides the captcha icon and both phone status
        // texts, and more than 11 changes neither.
        if (editable.toString().length() == 11) {
            // 发验证码
            activity.checkPhone();
            activity.loadCaptcha();
        }

        if (editable.toString().length() < 11) {
            activity.captchaOkIcon.setVisibility(View.INVISIBLE);
            activity.phoneOkText.setVisibility(View.INVISIBLE);
            activity.phoneErrorText.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Watches the phone field. At exactly 11 characters, it stores the number and starts both the
 * phone check and the captcha image fetch. Below 11 characters, it hides the phone icon and the
 * image-code and phone errors.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneTextWatcher implements TextWatcher {

    private final NewUserRegisteredActivity owner;

    PhoneTextWatcher(NewUserRegisteredActivity owner){
        this.owner = owner;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.phone = owner.phoneInput.getText().toString();
        // Lengths above 11 match neither test, so the previous icons and errors stay as they are.
        if(s.toString().length() == 11){
            owner.checkPhone();
            owner.fetchCaptchaImage();
        }
        if(s.toString().length() <11){
            owner.hidePhoneIcon();
            owner.hideImageCodeError();
            owner.hidePhoneError();
        }
    }
}

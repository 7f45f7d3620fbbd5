/*
 * After each edit, it copies the SMS-code field into owner.smsCode. For a watched-text length of 4
 * to 6, it shows the image-code icon and hides the password error; for any other length it does
 * the reverse.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordTextWatcher implements TextWatcher {

    private final NewUserRegisteredActivity owner;

    PasswordTextWatcher(NewUserRegisteredActivity owner){
        this.owner = owner;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start,int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.smsCode = owner.smsCodeInput.getText().toString();
        if(s.toString().length() >3 && s.toString().length() <7){
            owner.showImageCodeIcon();
            owner.hidePasswordError();
        }else{
            owner.showPasswordError();
            owner.hideImageCodeIcon();
        }
        // Clearing the field hides the error again, overriding the else branch above for length 0.
        if(s.toString().length() ==0){
            owner.hidePasswordError();
        }
    }
}

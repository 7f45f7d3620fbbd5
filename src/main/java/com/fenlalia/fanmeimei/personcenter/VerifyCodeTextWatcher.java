/*
 * Watches the image-code field. Once the field holds 4 characters, it compares the text with
 * owner.captchaAnswer, ignoring case. A match shows the password icon and hides passwordHint; a
 * mismatch does the reverse. Below 4 characters, both are hidden.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class VerifyCodeTextWatcher implements TextWatcher {

    private final NewUserRegisteredActivity owner;

    VerifyCodeTextWatcher(NewUserRegisteredActivity owner){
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
        owner.imageCode = owner.imageCodeInput.getText().toString();
        if(s.toString().length() == 4){
            // For example, "ab3x" matches the answer "AB3X". A null captchaAnswer gives false, not
            // an exception.
            if(owner.imageCode.equalsIgnoreCase(owner.captchaAnswer)){
                owner.showPasswordIcon();
                owner.passwordHint.setVisibility(View.INVISIBLE);
            }else{
                owner.passwordHint.setVisibility(View.VISIBLE);
                owner.hidePasswordIcon();
            }
        }
        // Lengths above 4 match neither test, so the last result stays on screen.
        if(s.toString().length() <4){
            owner.passwordHint.setVisibility(View.INVISIBLE);
            owner.hidePasswordIcon();
        }
    }
}

/*
 * After each edit of the watched field, it copies both password fields into the owner. It shows
 * the confirm icon and hides confirmHint only when the two texts are equal; otherwise it shows the
 * hint and hides the icon.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PasswordConfirmTextWatcher implements TextWatcher {

    private final NewUserRegisteredActivity owner;

    PasswordConfirmTextWatcher(NewUserRegisteredActivity owner){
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
        owner.password = owner.passwordInput.getText().toString();
        owner.confirmPassword = owner.confirmPasswordInput.getText().toString();
        // The equality test below runs after these length checks and sets the final visibility.
        // For example, with "abc" in both fields the icon ends up shown and the hint hidden.
        if(s.toString().length() <6 ){
            owner.confirmHint.setVisibility(View.VISIBLE);
            owner.hideConfirmIcon();
        }
        if(s.toString().length() >20 ){
            owner.confirmHint.setVisibility(View.VISIBLE);
            owner.hideConfirmIcon();
        }
        if(owner.password.equals(owner.confirmPassword)){
            owner.showConfirmIcon();
            owner.confirmHint.setVisibility(View.INVISIBLE);
        }else{
            owner.confirmHint.setVisibility(View.VISIBLE);
            owner.hideConfirmIcon();
        }
    }
}

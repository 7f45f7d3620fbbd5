/*
 * Focus-change listener bound to the quick-login fragment. It keeps that fragment in its login
 * field, and its onFocusChange leaves the view untouched.
 */
package com.fenlalia.fanmeimei.fragment;

import android.view.View;

public class PhoneFocusChangeListener implements View.OnFocusChangeListener {
    final FragmentMobilePhoneQuickLogin login;

    public PhoneFocusChangeListener(FragmentMobilePhoneQuickLogin login) {
        this.login = login;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }
}

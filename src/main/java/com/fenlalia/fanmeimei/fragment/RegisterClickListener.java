/*
 * Dialog button handler that opens NewUserRegisteredActivity from the login fragment's activity,
 * then dismisses the dialog it was created with.
 */
package com.fenlalia.fanmeimei.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.fenlalia.fanmeimei.personcenter.NewUserRegisteredActivity;

class RegisterClickListener implements View.OnClickListener {
    final FragmentMobilePhoneQuickLogin login;
    private final AlertDialog dialog;

    RegisterClickListener(FragmentMobilePhoneQuickLogin login, AlertDialog dialog) {

        this.login = login;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(login.activity, NewUserRegisteredActivity.class);
        // Started through the fragment, so the fragment must still be attached when the button is
        // clicked.
        login.startActivity(intent);
        dialog.dismiss();
    }
}

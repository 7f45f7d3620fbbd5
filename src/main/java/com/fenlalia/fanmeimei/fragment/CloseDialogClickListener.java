/*
 * Closes the AlertDialog it was built with when its view is clicked, leaving the quick-login
 * fragment and its entered input unchanged.
 */
package com.fenlalia.fanmeimei.fragment;

import android.app.AlertDialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final FragmentMobilePhoneQuickLogin login;
    /**
     * This is the dialog paired with this listener at construction; a click acts only on it.
     */
    private final AlertDialog dialog;

    CloseDialogClickListener(FragmentMobilePhoneQuickLogin login, AlertDialog dialog) {

        this.login = login;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

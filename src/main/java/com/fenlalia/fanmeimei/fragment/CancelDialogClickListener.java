/*
 * Closes the AlertDialog it was built with when its view is clicked. The login fragment and
 * anything typed into it stay as they are.
 */
package com.fenlalia.fanmeimei.fragment;

import android.app.AlertDialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final FragmentMobilePhoneQuickLogin login;
    /**
     * This is the dialog created together with this listener; it is the only thing a click acts
     * on.
     */
    private final AlertDialog dialog;

    CancelDialogClickListener(FragmentMobilePhoneQuickLogin login, AlertDialog dialog) {

        this.login = login;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

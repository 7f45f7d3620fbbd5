/*
 * Dialog button listener tied to a FragmentAccout, which it keeps in a field so its click handler
 * can reach the account fragment.
 */
package com.fenlalia.fanmeimei.fragment;

import android.content.DialogInterface;

class AccountDialogClickListener implements DialogInterface.OnClickListener {
    final FragmentAccout accountFragment;

    AccountDialogClickListener(FragmentAccout accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}

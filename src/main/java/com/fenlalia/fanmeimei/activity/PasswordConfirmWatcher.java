/*
 * Re-reads both password fields into newPassword and confirmPassword on every edit. Once the
 * edited field reaches 6 characters, it shows imageClearIcon on a match or tipText on a mismatch;
 * below 6 characters both are hidden.
 */
package com.fenlalia.fanmeimei.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 密码输入监听，输入达到6位后比较两次输入的密码是否一致
 */

class PasswordConfirmWatcher implements TextWatcher
{
    final TheThirdPartyAuthorizationActivity activity;

    PasswordConfirmWatcher(TheThirdPartyAuthorizationActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void afterTextChanged(Editable editable)
    {

        activity.newPassword = activity.passwordInput.getText().toString();
        activity.confirmPassword = activity.confirmPasswordInput.getText().toString();
        // Only the length of the field that fired is checked, not both. For example, typing
        // "abc123" in the confirm field while the first holds "abc124" shows tipText.
        if (editable.toString().length() >= 6)
        {
            if (activity.newPassword.equals(activity.confirmPassword))
            {
                activity.imageClearIcon.setVisibility(View.VISIBLE);
                activity.tipText.setVisibility(View.INVISIBLE);
            } else
            {
                activity.imageClearIcon.setVisibility(View.INVISIBLE);
                activity.tipText.setVisibility(View.VISIBLE);
            }
        }
        if (editable.toString().length() < 6)
        {
            activity.tipText.setVisibility(View.INVISIBLE);
            activity.imageClearIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count)
    {

    }
}

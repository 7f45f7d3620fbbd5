/*
 * Copies the captcha field into inputCaptcha on each edit. At exactly 4 characters it compares the
 * input with captchaCode, ignoring case, and shows smsClearIcon on a match or captchaTipText
 * otherwise; below 4 characters both are hidden.
 */
package com.fenlalia.fanmeimei.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入的验证码件监听，    判断当前输入的长度
 */

class ValidateCodeLengthWatcher implements TextWatcher
{
    final TheThirdPartyAuthorizationActivity activity;

    ValidateCodeLengthWatcher(TheThirdPartyAuthorizationActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void afterTextChanged(Editable editable)
    {

        activity.inputCaptcha = activity.imageCodeInput.getText().toString();
        // Exactly 4, not at least 4, so a fifth character changes neither view and the last result
        // stays. For example, "aB3d" matches a captchaCode of "AB3D", while a captchaCode that is
        // still null never matches and shows the tip.
        if (editable.toString().length() == 4)
        {
            if (activity.inputCaptcha.equalsIgnoreCase(activity.captchaCode))
            {
                activity.smsClearIcon.setVisibility(View.VISIBLE);
                activity.captchaTipText.setVisibility(View.INVISIBLE);
            } else
            {
                activity.captchaTipText.setVisibility(View.VISIBLE);
                activity.smsClearIcon.setVisibility(View.INVISIBLE);
            }
        }
        if (editable.toString().length() < 4)
        {
            activity.captchaTipText.setVisibility(View.INVISIBLE);
            activity.smsClearIcon.setVisibility(View.INVISIBLE);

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

/*
 * Keeps the activity's smsCode field in step with the code input. After every edit it copies the
 * input's full text into smsCode. The other two callbacks do nothing.
 */
package com.fenlalia.fanmeimei.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 短信验证码输入监听
 */
class SmsCodeWatcher implements TextWatcher
{
    final TheThirdPartyAuthorizationActivity activity;

    SmsCodeWatcher(TheThirdPartyAuthorizationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        activity.smsCode = activity.smsCodeInput.getText().toString();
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

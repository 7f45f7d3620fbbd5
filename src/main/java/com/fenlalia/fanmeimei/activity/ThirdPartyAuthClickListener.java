/*
 * Click listener that passes every click to activity.handleAuthorizationClick and holds no state
 * of its own.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class ThirdPartyAuthClickListener implements View.OnClickListener
{
    final TheThirdPartyAuthorizationActivity activity;

    ThirdPartyAuthClickListener(TheThirdPartyAuthorizationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.handleAuthorizationClick();
    }
}

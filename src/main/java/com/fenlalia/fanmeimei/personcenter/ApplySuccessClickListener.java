/*
 * When the attached view is clicked, this listener calls goHome on the ApplySuccessActivity.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class ApplySuccessClickListener implements View.OnClickListener {
    final ApplySuccessActivity activity;

    ApplySuccessClickListener(ApplySuccessActivity applySuccessActivity) {
        this.activity = applySuccessActivity;
    }

    public void onClick(View view) {
        this.activity.goHome();
    }
}

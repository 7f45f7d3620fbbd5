/*
 * Click handler that closes the pay screen's coupon popup if it exists and is showing, then nulls
 * the field; otherwise the tap does nothing.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final PayChooseActivity activity;
    DismissDialogClickListener(PayChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.couponPopup != null && activity.couponPopup.isShowing()) {
            activity.couponPopup.dismiss();
            activity.couponPopup = null;
        }
    }
}

/*
 * A click listener that finishes the coupon code activity it was built with, closing that screen.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {
	final CaseCouponCodeActivity activity;

	BackButtonClickListener(CaseCouponCodeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}

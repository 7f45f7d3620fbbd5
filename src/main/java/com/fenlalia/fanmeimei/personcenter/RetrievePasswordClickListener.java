/*
 * When the attached view is clicked, this listener calls goHome on
 * RetrievePasswordSuccessActivity.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class RetrievePasswordClickListener implements View.OnClickListener {
	final RetrievePasswordSuccessActivity activity;

	RetrievePasswordClickListener(RetrievePasswordSuccessActivity retrievePasswordSuccessActivity) {
		this.activity = retrievePasswordSuccessActivity;
	}

	public void onClick(View view) {
		this.activity.goHome();
	}
}

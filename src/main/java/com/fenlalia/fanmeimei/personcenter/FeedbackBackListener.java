/*
 * A click listener that finishes the feedback activity it was built with.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class FeedbackBackListener implements View.OnClickListener {
	final FeedbackActivity activity;

	FeedbackBackListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}

/*
 * Click handler that closes the sign-up popup while it is showing, clears the reference so a later
 * popup must be built anew, and hides the sign-up icon.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class ActiveDetailDismissListener implements View.OnClickListener {

	/**
	 * ActiveDetailActivity
	 */
	final ActiveDetailActivity activeDetailActivity;

	ActiveDetailDismissListener(
			final ActiveDetailActivity activeDetailActivity) {
		this.activeDetailActivity = activeDetailActivity;
	}
	
	@Override
	public void onClick(View v) {
		// Guarded so a click with no popup, or one already dismissed, does nothing.
		if (activeDetailActivity.signUpPopup != null && activeDetailActivity.signUpPopup.isShowing()) {
			activeDetailActivity.signUpPopup.dismiss();
			activeDetailActivity.signUpPopup = null;
		
			activeDetailActivity.signUpIcon.setVisibility(View.INVISIBLE);
		}
	}
}

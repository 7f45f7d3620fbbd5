/*
 * Passes every click on the attached view to CallGodBeastRiceFullActivity.onSubmitClick, so the
 * submit handling stays in the activity.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class GodBeastClickListener implements View.OnClickListener {
	final CallGodBeastRiceFullActivity activity;

	GodBeastClickListener(CallGodBeastRiceFullActivity callGodBeastRiceFullActivity) {
		this.activity = callGodBeastRiceFullActivity;
	}

	@Override
	public void onClick(View view) {
        this.activity.onSubmitClick();
	}
}

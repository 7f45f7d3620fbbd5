/*
 * Dialog button handler that finishes the personal information activity and does nothing else with
 * the screen's values.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;

class PersonalInfoFinishListener implements DialogInterface.OnClickListener {

	private final PersonalInfoDetail detail;
	
	PersonalInfoFinishListener(PersonalInfoDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		detail.finish();
	}

	
}

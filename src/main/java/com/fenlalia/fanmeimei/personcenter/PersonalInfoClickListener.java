/*
 * View click handler that closes the personal information screen by finishing its activity.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class PersonalInfoClickListener implements View.OnClickListener {

	private final PersonalInfoDetail detail;
	
	PersonalInfoClickListener(PersonalInfoDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		detail.finish();
	}

	
}

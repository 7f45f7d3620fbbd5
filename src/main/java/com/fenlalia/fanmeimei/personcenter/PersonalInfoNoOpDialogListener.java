/*
 * Dialog button handler with an empty body, so pressing its button only triggers the dialog's
 * default closing behaviour.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;

class PersonalInfoNoOpDialogListener implements DialogInterface.OnClickListener {

	private final PersonalInfoDetail detail;
	
	PersonalInfoNoOpDialogListener(PersonalInfoDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
	
	
	
	
}

/*
 * Dialog button handler that starts a phone call to a fixed number. ACTION_CALL dials without a
 * confirmation step and needs the CALL_PHONE permission.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PersonalInfoCallListener implements DialogInterface.OnClickListener {
	private final PersonalInfoDetail detail;
	
	PersonalInfoCallListener(PersonalInfoDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ "4000000000"));
		detail.startActivity(intent);
	}

}

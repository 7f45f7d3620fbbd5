/*
 * On confirmation, copies the edited nickname, birthday, profession, job and sex from the detail
 * screen's text views into its fields. It saves profession and job to the "User" preferences, then
 * calls submitChanges.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;
import android.util.Log;

import com.fenlalia.fanmeimei.util.Tools;

class PersonalInfoSaveListener implements DialogInterface.OnClickListener {
	private final PersonalInfoDetail detail;
	
	PersonalInfoSaveListener(PersonalInfoDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		detail.username = detail.nicknameText.getText().toString();
		detail.birthday = detail.birthdayText.getText().toString();
		detail.profession = detail.professionText.getText().toString();
		detail.job = detail.jobText.getText().toString();
		
		//性别
		String gen = detail.sexText.getText().toString();
		
		//1男，2.女
		if(gen.equals("男"))
		{
			// Only the exact text 男 gives code 1. Any other text, including an empty field, is
			// sent as 2.
			detail.sexCode="1";
		}
		else
		{
			detail.sexCode="2";
		}
		
		detail.professionValue = detail.professionText.getText().toString();
		Tools.putPref(detail, "User", "profession", detail.professionValue);
		detail.jobValue = detail.jobText.getText().toString();
		
		Tools.putPref(detail, "User", "job", detail.jobValue);
		Log.d("queding", "queding"+detail.sexCode);
		detail.submitChanges();
	}
	
	
	

	
}

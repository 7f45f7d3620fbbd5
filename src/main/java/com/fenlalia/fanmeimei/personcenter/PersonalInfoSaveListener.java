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
		detail.nickname = detail.nicknameView.getText().toString();
		detail.email = detail.emailView.getText().toString();
		detail.birthday = detail.birthdayView.getText().toString();
		detail.profession = detail.professionView.getText().toString();
		detail.job = detail.jobView.getText().toString();
		
		//性别
		String gen = detail.genderView.getText().toString();
		
		//1男，2.女
		if(gen.equals("男"))
		{
			detail.genderCode="1";
		}
		else
		{
			detail.genderCode="2";
		}
		
		detail.professionSaved = detail.professionView.getText().toString();
		Tools.putPref(detail, "User", "profession", detail.professionSaved);
		detail.jobSaved = detail.jobView.getText().toString();
		
		Tools.putPref(detail, "User", "job", detail.jobSaved);
		Log.d("queding", "queding"+detail.genderCode);
		detail.saveInfo();
	}
	
	
	

	
}

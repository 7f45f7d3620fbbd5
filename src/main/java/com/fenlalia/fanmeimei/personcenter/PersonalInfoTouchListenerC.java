package com.fenlalia.fanmeimei.personcenter;

import android.view.MotionEvent;
import android.view.View;

class PersonalInfoTouchListenerC implements View.OnTouchListener {

	private final PersonalInfoDetail detail;
	
	PersonalInfoTouchListenerC(PersonalInfoDetail detail) {
		this.detail = detail;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		return false;
	}

	
}

/*
 * Touch listener for the sex list that returns false, so every touch still reaches the list for
 * scrolling and item clicks.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.MotionEvent;
import android.view.View;

class SexListTouchListener implements View.OnTouchListener {

	private final PersonalInfoDetail detail;
	
	SexListTouchListener(PersonalInfoDetail detail) {
		this.detail = detail;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	
}

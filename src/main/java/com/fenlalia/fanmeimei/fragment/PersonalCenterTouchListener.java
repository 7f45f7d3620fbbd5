/*
 * Sends a touch from a user who is not logged in to the login screen.
 */
package com.fenlalia.fanmeimei.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

class PersonalCenterTouchListener implements View.OnTouchListener {

	final FragmentPersonalCenter center;
	
	PersonalCenterTouchListener(final FragmentPersonalCenter center) {
		this.center = center;
	}
	
	@Override
	public boolean onTouch(final View view, final MotionEvent motion) {
		boolean result = true;
		// Only ACTION_UP with a null or empty userId opens FragmentLogin and consumes the event.
		// Every other event returns false, so the view handles it normally.
		if (motion.getAction() == MotionEvent.ACTION_UP
				&& (center.userId == null || center.userId.equals(""))) {
			// center itself serves as the Context for the Intent.
			center.startActivity(new Intent(center, FragmentLogin.class));
		} else {
			result = false;
		}
		return result;
	}
}

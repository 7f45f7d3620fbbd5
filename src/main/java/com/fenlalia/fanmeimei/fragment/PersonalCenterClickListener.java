/*
 * Click handler that just calls toggleTabs, so the tab switching itself lives in
 * FragmentPersonalCenter.
 */
package com.fenlalia.fanmeimei.fragment;

import android.view.View;

class PersonalCenterClickListener implements View.OnClickListener {

	final FragmentPersonalCenter center;
	
	PersonalCenterClickListener(final FragmentPersonalCenter center) {
		this.center = center;
	}
	
	@Override
	public void onClick(final View view) {
		center.toggleTabs();
	}

}

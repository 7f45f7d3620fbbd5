/*
 * Receives TabHost tab changes and ignores them: onTabChanged has an empty body and never reads
 * the held fragment.
 */
package com.fenlalia.fanmeimei.fragment;

import android.widget.TabHost;

class LoginTabChangeListener implements TabHost.OnTabChangeListener {
	final FragmentLogin loginFragment;
	LoginTabChangeListener(FragmentLogin loginFragment) {
		super();
		this.loginFragment = loginFragment;
	}

	@Override
	public void onTabChanged(String currentTab) {
	}
}

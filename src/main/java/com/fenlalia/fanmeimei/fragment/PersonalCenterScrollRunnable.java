/*
 * Runnable that scrolls the personal center's scrollView back to its top-left corner when run.
 */
package com.fenlalia.fanmeimei.fragment;

class PersonalCenterScrollRunnable implements Runnable {

	final FragmentPersonalCenter center;
	
	PersonalCenterScrollRunnable(final FragmentPersonalCenter center) {
		this.center = center;
	}
	
	@Override
	public void run() {
		center.scrollView.scrollTo(0, 0);
	}
}

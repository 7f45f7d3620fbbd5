/*
 * Runs the UI refresh for FragmentAvailable. Message 0 notifies the adapter that couponList
 * changed and hides the progress bar. Any other message code is ignored.
 */
package com.fenlalia.fanmeimei.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class AvailableHandler extends Handler {

	final FragmentAvailable available;
	
	AvailableHandler(final FragmentAvailable available) {
		this.available = available;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			available.adapter.notifyDataSetChanged();
			available.progressBar.setVisibility(View.GONE);
			break;
		}
	}

}

/*
 * Runs the UI refresh for FragmentExpired. Message 0 notifies the adapter of new couponList
 * contents and hides the progress bar. Other message codes do nothing.
 */
package com.fenlalia.fanmeimei.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ExpiredHandler extends Handler {

	final FragmentExpired expired;
	
	ExpiredHandler(final FragmentExpired expired) {
		this.expired = expired;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			expired.adapter.notifyDataSetChanged();
			expired.progressBar.setVisibility(View.GONE);
			break;
		}
	}
}

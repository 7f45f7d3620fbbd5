package com.fenlalia.fanmeimei.fragment;

import com.fenlalia.fanmeimei.R;

 /**
  * One carousel step: shows picture picIndex, advances the index, and posts message 1999, which
  * lets the handler schedule the next step.
  */
 class LoginImageCarousel implements Runnable {
	final FragmentLogin loginFragment;
	LoginImageCarousel(FragmentLogin loginFragment) {
		super();
		this.loginFragment = loginFragment;
	}

	@Override
	public void run() {
		// Does nothing for a null or empty list, and then message 1999 is not sent, so the cycle
		// stops.
		if(this.loginFragment.picList != null && this.loginFragment.picList.size() != 0) {
			// Wraps to 0 once past the end; with 3 pictures the index runs 0, 1, 2, 0.
			if(this.loginFragment.picIndex > this.loginFragment.picList.size() - 1) {
				this.loginFragment.picIndex = 0;
			}

			if(this.loginFragment.picList.get(this.loginFragment.picIndex) != null) {
				this.loginFragment.picView.setImageBitmap(this.loginFragment.picList.get(this.loginFragment.picIndex));
			}
			else {
				this.loginFragment.picView.setBackgroundResource(R.drawable.test_bg);
			}

			++this.loginFragment.picIndex;
			this.loginFragment.handler.sendEmptyMessage(1999);
		}
	}
}

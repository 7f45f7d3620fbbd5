/*
 * Cancel button of the photo-source popup; it closes the popup without starting any picker.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class PhotoSourceCancelListener implements View.OnClickListener {
	
	private final PhotoSourcePopupWindow popup;

	PhotoSourceCancelListener(PhotoSourcePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();			
	}

}

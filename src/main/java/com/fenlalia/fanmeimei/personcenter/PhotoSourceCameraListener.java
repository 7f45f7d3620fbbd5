/*
 * Camera button of the photo-source popup. It marks the detail screen as awaiting an image, starts
 * the capture intent with request code 1, then closes the popup.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class PhotoSourceCameraListener implements View.OnClickListener {
	
	private final PhotoSourcePopupWindow popup;

	PhotoSourceCameraListener(PhotoSourcePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {			
		PersonalInfoDetail.awaitingImageResult = true;
		popup.detail.launchIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		popup.detail.startActivityForResult(popup.detail.launchIntent, 1);
		popup.dismiss();	
	}

}

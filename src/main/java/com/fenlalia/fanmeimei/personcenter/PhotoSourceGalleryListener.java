/*
 * Gallery button of the photo-source popup. It sets the static awaiting flag and launches an image
 * pick from external media, limited to image types, with request code 2. Then it closes the popup.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class PhotoSourceGalleryListener implements View.OnClickListener{
	
	private final PhotoSourcePopupWindow popup;

	PhotoSourceGalleryListener(PhotoSourcePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {			
		PersonalInfoDetail.awaitingImageResult = true;
		popup.detail.launchIntent = new Intent(
				Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		// 启动图库
		popup.detail.launchIntent.setType("image/*");
		popup.detail.startActivityForResult(popup.detail.launchIntent, 2);
		popup.dismiss();
	}

}

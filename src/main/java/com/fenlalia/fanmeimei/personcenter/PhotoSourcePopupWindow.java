/*
 * Builds and immediately shows a popup for choosing a photo source, filling the lower third of the
 * screen. It wires its camera, gallery and cancel buttons to listeners that reach back to the
 * detail screen through the detail field.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.fenlalia.fanmeimei.R;

public class PhotoSourcePopupWindow extends PopupWindow {

	final PersonalInfoDetail detail;
	
	public PhotoSourcePopupWindow(PersonalInfoDetail detail, Context mContext, View parent) {
		
		super();
		
		this.detail = detail;

		View view = View.inflate(mContext,
				R.layout.pic_src_popup_window, null);

		setWidth(LayoutParams.FILL_PARENT);
		setHeight(detail.screenHeight / 3);

		setFocusable(true);

		setOutsideTouchable(true);

		setContentView(view);

		// Height and offset both use integer thirds of screenHeight. For 1920 the popup is 640
		// high at y 1280; for 1000 it is 333 high at y 666, ending one pixel short of the bottom.
		showAtLocation(parent, Gravity.NO_GRAVITY, 0, detail.screenHeight / 3 * 2);
		update();

		Button btn_camera = (Button) view.findViewById(R.id.btn_camera);
		Button btn_gallery = (Button) view.findViewById(R.id.btn_gallery);
		Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
		// 取消按钮
		btn_cancel.setOnClickListener(new PhotoSourceCancelListener(this));
		// 拍照按钮
		btn_camera.setOnClickListener(new PhotoSourceCameraListener(this));
		// 相册
		btn_gallery.setOnClickListener(new PhotoSourceGalleryListener(this));
	}
}

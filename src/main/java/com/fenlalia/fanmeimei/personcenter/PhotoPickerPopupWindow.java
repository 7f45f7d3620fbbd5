/*
 * A focusable popup window whose listener is stored for callers to reach.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 头像选择弹出框：内容视图、宽高和动画由调用者给出，创建后不自行显示
 */
class PhotoPickerPopupWindow extends PopupWindow {

	final View.OnClickListener listener;

	PhotoPickerPopupWindow(Activity context, View.OnClickListener listener, int width,
			int height, View contentView, int animationStyle) {
		// The true flag makes the window focusable, so it takes key input while shown.
		super(contentView, width, height, true);
		// The listener is only stored here and is not attached to any view.
		this.listener = listener;
		setAnimationStyle(animationStyle);
	}
}

/*
 * Closes the job picker dialog when its cancel button is pressed.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;

import java.lang.reflect.Field;

class JobCancelListener implements DialogInterface.OnClickListener {

	private final PersonalInfoDetail detail;
	
	JobCancelListener(PersonalInfoDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// Sets the dialog's private mShowing flag to true through reflection so that dismiss()
			// below really closes it, even after a confirm click has cleared the flag.
			Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
			field.setAccessible(true);
			// 将mShowing变量设为true，表示对话框已显示
			field.setBoolean(dialog, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		dialog.dismiss();
	}
	
	
	
	
}

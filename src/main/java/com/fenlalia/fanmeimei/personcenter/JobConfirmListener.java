/*
 * Applies the job chosen in the picker dialog. While nothing is selected, the dialog stays open.
 * Otherwise the listener reads the chosen row's text from the adapter, passes it to the detail
 * screen and closes the dialog.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;
import android.widget.SimpleAdapter;

import java.lang.reflect.Field;
import java.util.Hashtable;

class JobConfirmListener implements DialogInterface.OnClickListener {

	private final SimpleAdapter adapter;
	private final PersonalInfoDetail detail;
	
	JobConfirmListener(PersonalInfoDetail detail, SimpleAdapter adapter) {
		this.detail = detail;
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// Clearing mShowing makes the dialog count as already closed, so the automatic dismiss
			// after a button click does nothing and the dialog stays up.
			Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
			field.setAccessible(true);
			// 将mShowing变量设为false，表示对话框已关闭
			field.setBoolean(dialog, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(detail.selectedIndex != -1) {
			try {
				// With a row chosen, the flag is set back to true so the dismiss() below actually
				// closes the dialog.
				Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
				field.setAccessible(true);
				// 将mShowing变量设为true，表示对话框已显示
				field.setBoolean(dialog, true);
			} catch (Exception e) {
				e.printStackTrace();
			}

			String item = ((Hashtable<String, String>) adapter.getItem(detail.selectedIndex)).get(PersonalInfoDetail.itemKey);
			detail.setJob(item);
			dialog.dismiss();
		}
	}
	
	
	
	
}

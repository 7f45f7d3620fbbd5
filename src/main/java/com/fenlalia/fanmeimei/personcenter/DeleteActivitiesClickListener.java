/*
 * Asks for confirmation before deleting the selected entries in MyActivitiesActivity. The dialog's
 * buttons are wired to DeleteCancelListener and DeleteConfirmListener.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.app.AlertDialog;
import android.view.View;

class DeleteActivitiesClickListener implements View.OnClickListener {
	final MyActivitiesActivity activity;

	DeleteActivitiesClickListener(MyActivitiesActivity activity) {
		this.activity = activity;
	}

		public void onClick(View v) {
			// When the adapter has no selected ids, the click does nothing.
			if (activity.activityAdapter.selectedIds.size()!=0) {
			AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle("是否删除所选活动？");
			b.setNegativeButton("取消", new DeleteCancelListener(this));
			b.setPositiveButton("确定", new DeleteConfirmListener(this));
			b.show();
			}
		}
}

/*
 * Runs on the looper of the thread that created it and updates MyActivitiesActivity according to
 * message.what. It appends fetched entries, keeps the select-all checkbox and the delete button
 * label in sync, or resets the selection and reloads after a delete.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.fenlalia.fanmeimei.R;

import java.util.List;

class MyActivitiesHandler extends Handler {

	final MyActivitiesActivity activity;

	MyActivitiesHandler(MyActivitiesActivity activity) {
		this.activity = activity;
	}

		@SuppressWarnings({ "unchecked"})
		@Override
		public void handleMessage(Message message) {
			switch (message.what) {
			case 100:
				List acts = (List) message.obj;
				// An empty result hides the list view and shows the empty-state layout instead of
				// touching the adapter.
				if (acts.size()>0) {
					activity.activities.addAll(acts);
					activity.activityAdapter.notifyDataSetChanged();
				}else {
						activity.findViewById(R.id.lv_listview).setVisibility(View.GONE);
						activity.findViewById(R.id.rl_null).setVisibility(View.VISIBLE);
				}
				break;
			case 55:
				if (activity.selectAllCheckBox.isChecked()) {
					activity.selectAllCheckBox.setChecked(false);
				}
				activity.deleteButton.setText("删除");
				break;
			case 56:
				if (!activity.selectAllCheckBox.isChecked()) {
					activity.selectAllCheckBox.setChecked(true);
				}
				activity.deleteButton.setText("清空");
				break;
			case 999:
				// Selection and data are cleared before loadActivities, so the reloaded entries
				// are not appended to the old ones.
				activity.activityAdapter.selectedIds.clear();
				activity.activities.clear();
				activity.activityAdapter.selectAll = false;
				activity.loadActivities();
				Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
				break;
			}
		}
}

/*
 * Keeps an ActivityAdapter's selectedIds in step with one row checkbox, reading the row position
 * from the box's tag and signalling the adapter's handler when the selection becomes full or
 * empty.
 */
package com.fenlalia.fanmeimei.adapter;

import android.util.Log;
import android.widget.CompoundButton;

class ActivitySelectionListener implements CompoundButton.OnCheckedChangeListener{
	
	final ActivityAdapter adapter;

	ActivitySelectionListener(ActivityAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int position = (Integer)buttonView.getTag();
		Log.d("MyLog", "Select " + position);
		if (isChecked) {
			if (!adapter.selectedIds.contains(adapter.items.get(position).getNewsId())) {
				adapter.selectedIds.add(adapter.items.get(position).getNewsId());
			}
			// Message 56 is sent once the id count equals the item count; message 55 is sent when
			// removing leaves no ids.
			if (adapter.selectedIds.size() == adapter.items.size()) {
				adapter.handler.sendEmptyMessage(56);
			}
		} else {
			adapter.selectedIds.remove(adapter.items.get(position).getNewsId());
			if (adapter.selectedIds.size() == 0){
				adapter.handler.sendEmptyMessage(55);
			}
		}
		
	}

}

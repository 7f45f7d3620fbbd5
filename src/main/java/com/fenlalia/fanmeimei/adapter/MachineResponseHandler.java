/*
 * Reorders DefaultMachineListAdapter's machines after a what 500 message, then redraws. The
 * machine at the sent position comes first, and the rest follow in the order they have in the
 * adapter's selected list. For [A,B,C] and position 2 the result is [C,A,B]; tapping position 2
 * again gives [B,A,C], since the tail follows selected and not the current list.
 */
package com.fenlalia.fanmeimei.adapter;

import android.os.Handler;
import android.os.Message;

import com.fenlalia.fanmeimei.entity.MachineListBean;

import java.util.ArrayList;
import java.util.List;

class MachineResponseHandler extends Handler {

	final DefaultMachineListAdapter owner;

	MachineResponseHandler(DefaultMachineListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 500:
			int position = (Integer) msg.obj;
			for (MachineListBean machine : owner.machines) {
				if (!owner.selected.contains(machine)) {
					owner.selected.add(machine);
				}
			}
			List<MachineListBean> tempList = new ArrayList<MachineListBean>();
			MachineListBean temp = owner.machines.get(position);
			tempList.add(temp);
			owner.machines.clear();
			owner.machines.addAll(owner.selected);
			owner.machines.remove(temp);
			tempList.addAll(owner.machines);
			owner.machines.clear();
			owner.machines.addAll(tempList);
			owner.notifyDataSetChanged();
			break;

		default:
			break;
		}
	}

}

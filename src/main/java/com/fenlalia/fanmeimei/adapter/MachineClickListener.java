/*
 * Row click handler for DefaultMachineListAdapter that passes the position captured at bind time
 * to setDefaultMachine, which starts the request.
 */
package com.fenlalia.fanmeimei.adapter;

import android.view.View;

class MachineClickListener implements View.OnClickListener {

	private final int position;

	final DefaultMachineListAdapter owner;

	MachineClickListener(DefaultMachineListAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		owner.setDefaultMachine(position);
	}

}

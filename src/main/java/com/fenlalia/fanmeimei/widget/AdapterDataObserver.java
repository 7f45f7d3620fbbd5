/*
 * Relays both change and invalidation notices from the wrapped adapter to its CycleAdapter owner
 * as one notifyDataSetChanged call.
 */
package com.fenlalia.fanmeimei.widget;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {

	final CycleAdapter owner;

	AdapterDataObserver(CycleAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged() {
		owner.notifyDataSetChanged();
	}

	@Override
	public void onInvalidated() {
		owner.notifyDataSetChanged();
	}
}

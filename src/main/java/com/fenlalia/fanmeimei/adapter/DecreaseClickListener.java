package com.fenlalia.fanmeimei.adapter;

import android.os.Message;
import android.view.View;

/**
 * Sends message 103 with the boxed position to the meal adapter's handler to lower its quantity.
 */
class DecreaseClickListener implements
		android.view.View.OnClickListener {

	final CartFoodListAdapter adapter;
	private final int position;

	DecreaseClickListener(CartFoodListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Message msg = new Message();
		msg.what = 103;
		// position is boxed as Integer, so the handler must unbox msg.obj as Integer. 103 must
		// match its case.
		msg.obj = position;
		adapter.handler.sendMessage(msg);
	}
}

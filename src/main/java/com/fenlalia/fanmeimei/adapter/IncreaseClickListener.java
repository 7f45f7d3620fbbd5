/*
 * Click handler that posts message 102 to the cart adapter's handler, carrying the row position
 * fixed when this listener was created.
 */
package com.fenlalia.fanmeimei.adapter;

import android.os.Message;
import android.view.View;

class IncreaseClickListener implements View.OnClickListener{
	
	private final int position;
	
	final CartFoodListAdapter adapter;
	
	IncreaseClickListener(CartFoodListAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Message msg = new Message();
		msg.what = 102;
		msg.obj = position;
		adapter.handler.sendMessage(msg);
	}
	
}

/*
 * Handles a failed set-default-machine request by sending the same what 500 message with the
 * tapped position that the success path sends, so MachineResponseHandler still moves that row to
 * the top, then closes the loading dialog.
 */
package com.fenlalia.fanmeimei.adapter;

import android.os.Message;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class DefaultMachineErrorListener implements Response.ErrorListener {

	private final int position;

	Message message;

	final DefaultMachineListAdapter owner;

	DefaultMachineErrorListener(DefaultMachineListAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
		message = new Message();
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// update
		message.what = 500;
		message.obj = position;
		owner.callbackHandler.sendMessage(message);
		Tools.dismissProgressDialog();
	}
}

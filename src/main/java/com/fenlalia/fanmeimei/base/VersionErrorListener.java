/*
 * Error callback for the version request whose body is empty, so a failed request sends no handler
 * message and no dialog or toast follows.
 */
package com.fenlalia.fanmeimei.base;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VersionErrorListener implements Response.ErrorListener {
	final UpdateManager updateManager;

	VersionErrorListener(final UpdateManager updateManager) {
		super();
		this.updateManager = updateManager;
	}

	public void onErrorResponse(VolleyError error) {
	}
}

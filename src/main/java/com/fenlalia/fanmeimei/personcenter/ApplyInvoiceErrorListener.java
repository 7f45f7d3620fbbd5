/*
 * Handles a failed invoice-application request by logging the Volley error and dismissing the
 * shared progress dialog, so the screen is not left blocked.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class ApplyInvoiceErrorListener implements ErrorListener {

	private final ApplyForTheInvoiceActivity activity;

	ApplyInvoiceErrorListener(ApplyForTheInvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d("MyLog", "VolleyError " + error);	
		Tools.dismissProgressDialog();
	}

}

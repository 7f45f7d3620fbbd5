/*
 * The Volley error callback for the coupon exchange request. It logs the error under the MyLog tag
 * and closes the progress dialog that Tools holds, so the loading dialog does not stay up.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class ExchangeErrorListener implements ErrorListener {

	private final CaseCouponCodeActivity activity;

	ExchangeErrorListener(CaseCouponCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d("MyLog", "VolleyError " + error);
		Tools.dismissProgressDialog();
	}

}

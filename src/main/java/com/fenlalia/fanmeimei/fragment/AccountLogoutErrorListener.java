/*
 * Volley error callback for the account logout request. A failed request is only written to the
 * debug log under the account screen's TAG, and the UI is left unchanged.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AccountLogoutErrorListener implements Response.ErrorListener {

	final FragmentAccout account;
	
	AccountLogoutErrorListener(final FragmentAccout account) {
		this.account = account;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d(account.TAG, "555555退出异常：" + error);
	}
	
}

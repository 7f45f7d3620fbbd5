/*
 * The Volley error callback for the cooperation application. It logs the error and closes the
 * shared progress dialog.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class MachineApplyErrorListener implements ErrorListener {
	private final CallGodBeastRiceFullActivity activity;

	MachineApplyErrorListener(CallGodBeastRiceFullActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d("MyLog", "合作申请出错：" + error);
		Tools.dismissProgressDialog();
	}
}

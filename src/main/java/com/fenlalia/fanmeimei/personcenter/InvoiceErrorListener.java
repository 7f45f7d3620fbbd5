package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * Volley error listener for the invoice request; it logs and closes the progress dialog.
 */
class InvoiceErrorListener implements Response.ErrorListener {
	final ApplyForTheInvoiceActivity activity;

	InvoiceErrorListener(ApplyForTheInvoiceActivity invoiceActivity) {
		this.activity = invoiceActivity;
	}

	public void onErrorResponse(VolleyError error) {
		Log.d("不爱了","不爱了12");
		Tools.dismissProgressDialog();
		Toast.makeText(activity, "请求数据异常", Toast.LENGTH_SHORT).show();
	}
}

/*
 * Handles the Volley response to the invoice application. It first closes the shared progress
 * dialog. On Code "1" it toasts the server's Msg, opens InVoiceSuccessActivity and finishes the
 * form; any other code only toasts Msg.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONObject;

class InvoiceResponseListener implements Response.Listener {
	final ApplyForTheInvoiceActivity activity;

	InvoiceResponseListener(ApplyForTheInvoiceActivity invoiceActivity) {
		this.activity = invoiceActivity;
	}

	public void handleInvoiceResponse(JSONObject response) {
		Log.d("不爱了","不爱了123");
		try {
			// Dismissed before Code is read, so the dialog still closes when reading the JSON
			// throws.
			Tools.dismissProgressDialog();
			if (response.getString("Code").equals("1")) {
				Toast.makeText(this.activity,
						response.getString("Msg"), Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(this.activity, InVoiceSuccessActivity.class);
				activity.startActivity(intent);
				activity.finish();
				Log.d("不爱了","不爱了");
			}
			else{
				Log.d("不爱了","不爱了1");
				Toast.makeText(this.activity,
						response.getString("Msg"), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onResponse(Object response) {
		handleInvoiceResponse((JSONObject) response);
	}
}

/*
 * Click handler that closes ApplyForTheInvoiceActivity by calling finish, which returns to the
 * screen beneath it in the back stack.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;

class InvoiceApplyClickListener implements View.OnClickListener {
	final ApplyForTheInvoiceActivity activity;

	InvoiceApplyClickListener(ApplyForTheInvoiceActivity activity) {
		this.activity = activity;
	}

		public void onClick(View v) {
			activity.finish();
		}
}

/*
 * Negative-button handler for the delete confirmation dialog. It does nothing, so the dialog
 * closes and no entries are removed.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
	final DeleteActivitiesClickListener owner;

	DeleteCancelListener(DeleteActivitiesClickListener owner) {
		this.owner = owner;
	}

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
}

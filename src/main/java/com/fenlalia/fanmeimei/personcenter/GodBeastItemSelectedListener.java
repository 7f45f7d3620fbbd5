/*
 * Reads the chosen item straight from the spinner's adapter, so the adapter must hold String items
 * or the cast throws. A nothing-selected event leaves industry as it was.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;
import android.widget.AdapterView;

/**
 * Copies the selected industry into the activity's industry field.
 */
class GodBeastItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final CallGodBeastRiceFullActivity activity;

	GodBeastItemSelectedListener(CallGodBeastRiceFullActivity callGodBeastRiceFullActivity) {
		this.activity = callGodBeastRiceFullActivity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		activity.industry = (String) parent
				.getAdapter().getItem(pos);
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}

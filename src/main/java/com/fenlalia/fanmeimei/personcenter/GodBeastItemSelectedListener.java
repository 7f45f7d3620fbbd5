package com.fenlalia.fanmeimei.personcenter;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reads the selected string but stores it nowhere, so selecting has no effect.
 */
class GodBeastItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final CallGodBeastRiceFullActivity activity;

	GodBeastItemSelectedListener(CallGodBeastRiceFullActivity callGodBeastRiceFullActivity) {
		this.activity = callGodBeastRiceFullActivity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		String bankAccount = (String) parent
				.getAdapter().getItem(pos);
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}

/*
 * The spinner position picks the entry at the same index of the items array passed in, so that
 * array has to line up with the spinner's entries.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Copies the selected entry into the activity's companySize.
 */
class GodBeastArrayItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final CallGodBeastRiceFullActivity activity;
    private final String[] items;

    GodBeastArrayItemSelectedListener(CallGodBeastRiceFullActivity callGodBeastRiceFullActivity, String[] items) {
        this.activity = callGodBeastRiceFullActivity;
        this.items = items;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // pos indexes the array directly, so a position past its end throws
        // ArrayIndexOutOfBoundsException.
        this.activity.companySize = this.items[pos];
        Log.e("", "");
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

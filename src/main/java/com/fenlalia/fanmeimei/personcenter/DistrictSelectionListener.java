/*
 * Stores the chosen district's name on ApplyForTheInvoiceActivity. RegionLoader.loadDistricts
 * attaches this listener each time a city is selected, and an empty selection leaves the name as
 * it was.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;
import android.widget.AdapterView;

import com.fenlalia.fanmeimei.entity.MyListItem;

class DistrictSelectionListener implements AdapterView.OnItemSelectedListener {
	final RegionLoader loader;

	DistrictSelectionListener(RegionLoader regionLoader) {
		this.loader = regionLoader;
	}

	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
	
		this.loader.activity.districtName = ((MyListItem) parent.getItemAtPosition(position)).getName();
	}

	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}

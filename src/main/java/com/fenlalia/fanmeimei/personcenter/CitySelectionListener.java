/*
 * When a city is picked, this listener stores its name on ApplyForTheInvoiceActivity and has
 * RegionLoader fill the district spinner for that city.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.view.View;
import android.widget.AdapterView;

import com.fenlalia.fanmeimei.entity.MyListItem;

class CitySelectionListener implements AdapterView.OnItemSelectedListener {
	final RegionLoader loader;

	CitySelectionListener(RegionLoader regionLoader) {
		this.loader = regionLoader;
	}

	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
	
		this.loader.activity.cityName = ((MyListItem) parent.getItemAtPosition(position)).getName();
        String code = ((MyListItem) parent.getItemAtPosition(position)).getPcode();
        // loadCities stores each city's own code as its pcode, and the district query matches that
        // code against district.pcode.
        this.loader.loadDistricts(code);
	}

	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}

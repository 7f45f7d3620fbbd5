/*
 * Receives location fixes for CallGodBeastRiceFullActivity. It copies the latitude, longitude and
 * address into the activity as strings and posts message 1000 so the activity's handler can act on
 * them. A null location only closes the shared progress dialog, if one is showing, and then
 * returns.
 */
package com.fenlalia.fanmeimei.personcenter;

import com.baidu.location.BDLocation;
import com.fenlalia.fanmeimei.util.Tools;

class LocationListener implements com.baidu.location.BDLocationListener {
	final CallGodBeastRiceFullActivity activity;

	LocationListener(CallGodBeastRiceFullActivity callGodBeastRiceFullActivity) {
		super();
		this.activity = callGodBeastRiceFullActivity;
	}

	public void onReceiveLocation(BDLocation location) {
		if (location == null) {
			// The shared dialog may be missing or already closed, so it is checked before it is
			// dismissed.
			if (null != Tools.getProgressDialog() && Tools.getProgressDialog().isShowing()) {
				Tools.dismissProgressDialog();
			}
			return;
		}else{
			activity.latitude = String.valueOf(location.getLatitude());
        	activity.longitude = String.valueOf(location.getLongitude());
        	// String.valueOf turns a null address into the text "null", not into a null field.
        	activity.locatedAddress = String.valueOf(location.getAddrStr());
        	activity.handler.sendEmptyMessage(1000);
		}
		
		
		// Builds a text summary of the fix; location types 61 and 161 add extra fields to it.
		StringBuffer sb = new StringBuffer(256);
		sb.append("time : ");
		sb.append(location.getTime());
		sb.append("\nerror code : ");
		sb.append(location.getLocType());
		sb.append("\nlatitude : ");
		sb.append(location.getLatitude());
		sb.append("\nlontitude : ");
		sb.append(location.getLongitude());
		sb.append("\nradius : ");
		sb.append(location.getRadius());
		sb.append("\ncity : ");
		sb.append(location.getCity());
		if (location.getLocType() == 61) {
			sb.append("\nspeed : ").append(location.getSpeed())
					.append("\nsatellite : ").append(location.getSatelliteNumber());
		} else if (location.getLocType() == 161) {
			sb.append("\naddr : ").append(location.getAddrStr());
		}
	}
}

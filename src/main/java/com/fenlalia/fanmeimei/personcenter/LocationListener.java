package com.fenlalia.fanmeimei.personcenter;

import com.baidu.location.BDLocation;
import com.fenlalia.fanmeimei.util.Tools;

class LocationListener implements com.baidu.location.a_2 {
	final CallGodBeastRiceFullActivity activity;

	LocationListener(CallGodBeastRiceFullActivity callGodBeastRiceFullActivity) {
		super();
		this.activity = callGodBeastRiceFullActivity;
	}

	/**
	 * A null location only closes any progress dialog. Otherwise the coordinates and address are
	 * stored and message 1000 is sent.
	 */
	public void a(BDLocation location) {
		if (location == null) {
			if (null != Tools.getProgressDialog() && Tools.getProgressDialog().isShowing()) {
				Tools.dismissProgressDialog();
			}
			return;
		}else{
			activity.latitude = String.valueOf(location.c());
        	activity.longitude = String.valueOf(location.d());
        	activity.locatedAddress = String.valueOf(location.l());
        	activity.handler.sendEmptyMessage(1000);
		}
		
		
		// The text built from here on is never used, so it has no effect.
		StringBuffer sb = new StringBuffer(256);
		sb.append("time : ");
		sb.append(location.b());
		sb.append("\nerror code : ");
		sb.append(location.h());
		sb.append("\nlatitude : ");
		sb.append(location.c());
		sb.append("\nlontitude : ");
		sb.append(location.d());
		sb.append("\nradius : ");
		sb.append(location.f());
		sb.append("\ncity : ");
		sb.append(location.m());
		if (location.h() == 61) {
			sb.append("\nspeed : ").append(location.e())
					.append("\nsatellite : ").append(location.i());
		} else if (location.h() == 161) {
			sb.append("\naddr : ").append(location.l());
		}
	}
}

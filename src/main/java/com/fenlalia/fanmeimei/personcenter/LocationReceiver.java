/*
 * Receives Baidu location fixes for MyMealFullTreasureActivity. It stores latitude, longitude and
 * address on the activity as strings and sends empty message 1000 to its handler. It then builds a
 * text summary of the fix, adding speed and satellite count when getLocType is 61 and the address
 * when it is 161.
 */
package com.fenlalia.fanmeimei.personcenter;

import com.baidu.location.BDLocation;

/**
 * ClassName: LocationReceiver<br>
 * Description: 定位结果监听器<br>
 */

class LocationReceiver implements com.baidu.location.BDLocationListener {

    private final MyMealFullTreasureActivity owner;

    LocationReceiver(MyMealFullTreasureActivity owner){
        this.owner = owner;
    }
    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix returns before any field changes or any message is sent.
        if (location == null)
            return;

        owner.latitude = String.valueOf(location.getLatitude());
        owner.longitude = String.valueOf(location.getLongitude());
        // String.valueOf turns a null address into the text "null", so locatedAddress is never
        // left null here.
        owner.locatedAddress = String.valueOf(location.getAddrStr());
        owner.handler.sendEmptyMessage(1000);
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
            sb.append("\nspeed : ");
            sb.append(location.getSpeed());
            sb.append("\nsatellite : ");
            sb.append(location.getSatelliteNumber());
        } else if (location.getLocType() == 161) {
            sb.append("\naddr : ");
            sb.append(location.getAddrStr());
        }

    }
}

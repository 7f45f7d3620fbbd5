package com.fenlalia.fanmeimei.personcenter;

import com.baidu.location.BDLocation;

/**
 * ClassName: LocationReceiver<br>
 * Description: 定位结果监听器<br>
 */

class LocationReceiver implements com.baidu.location.a_2 {

    private final MyMealFullTreasureActivity owner;

    LocationReceiver(MyMealFullTreasureActivity owner){
        this.owner = owner;
    }
    @Override
    public void a(BDLocation location) {
        if (location == null)
            return;

        owner.latitude = String.valueOf(location.c());
        owner.longitude = String.valueOf(location.d());
        owner.placeholderText = String.valueOf(location.l());
        owner.handler.sendEmptyMessage(1000);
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
            sb.append("\nspeed : ");
            sb.append(location.e());
            sb.append("\nsatellite : ");
            sb.append(location.i());
        } else if (location.h() == 161) {
            sb.append("\naddr : ");
            sb.append(location.l());
        }

    }
}

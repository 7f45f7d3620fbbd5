package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * Receives a location fix, stores it in the activity and stops the location client.
 */
class MachineLocationListener implements com.baidu.location.a_2 {
    final MachineListActivity activity;

    MachineLocationListener(MachineListActivity slimachineactivity) {
        super();
        activity = slimachineactivity;
    }

    @Override
    public void a(BDLocation bdlocation)
    {
        if(bdlocation != null)
        {
            // Only these three result codes count as a usable fix; any other shows a toast and
            // stops locating.
            if(bdlocation.h() == 61 || bdlocation.h() == 65 || bdlocation.h() == 161)
            {
                activity.latitude = String.valueOf(bdlocation.c());
                activity.longitude = String.valueOf(bdlocation.d());
                activity.description = String.valueOf(bdlocation.l());
                // Message 1000 is sent only after latitude, longitude and description are set.
                activity.handler.sendEmptyMessage(1000);
            } else {
                Toast.makeText(activity, "定位失败，请刷新界面", 0).show();
                activity.stopLocationClient();
            }
            Tools.dismissProgressDialog();
            // The block below only builds a log message and changes no state.
            StringBuffer stringbuffer = new StringBuffer(256);
            stringbuffer.append("time : ");
            stringbuffer.append(bdlocation.b());
            stringbuffer.append("\nerror code : ");
            stringbuffer.append(bdlocation.h());
            stringbuffer.append("\nlatitude : ");
            stringbuffer.append(bdlocation.c());
            stringbuffer.append("\nlontitude : ");
            stringbuffer.append(bdlocation.d());
            stringbuffer.append("\nradius : ");
            stringbuffer.append(bdlocation.f());
            stringbuffer.append("\ncity : ");
            stringbuffer.append(bdlocation.m());
            // Speed and satellite details are logged only for code 61, the address only for code
            // 161.
            if(bdlocation.h() == 61)
            {
                stringbuffer.append("\nspeed : ");
                stringbuffer.append(bdlocation.e());
                stringbuffer.append("\nsatellite : ");
                stringbuffer.append(bdlocation.i());
            } else
            if(bdlocation.h() == 161)
            {
                stringbuffer.append("\naddr : ");
                stringbuffer.append(bdlocation.l());
            }
            Log.d("MyLog", (new StringBuilder("定位结果：")).append(stringbuffer.toString()).toString());
            // Stopping here as well makes each request yield one result even after the failure
            // branch has already stopped it.
            activity.stopLocationClient();
        }
    }
}

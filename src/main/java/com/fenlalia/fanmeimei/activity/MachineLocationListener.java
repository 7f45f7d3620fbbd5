/*
 * Receives location results for the machine list. On an accepted result type it stores latitude,
 * longitude and address on the screen as strings and sends message 1000 to its handler. Any other
 * type shows a failure toast instead. Both cases close the progress dialog, log the details and
 * stop the location client.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.fenlalia.fanmeimei.util.Tools;

class MachineLocationListener implements com.baidu.location.BDLocationListener {
    final MachineListActivity activity;

    MachineLocationListener(MachineListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location)
    {
        // A null location does nothing, so the progress dialog stays open and the client keeps
        // running.
        if(location != null)
        {
            // Only types 61, 65 and 161 are treated as a usable position.
            if(location.getLocType() == 61 || location.getLocType() == 65 || location.getLocType() == 161)
            {
                activity.latitude = String.valueOf(location.getLatitude());
                activity.longitude = String.valueOf(location.getLongitude());
                // String.valueOf turns a null address into the text "null".
                activity.description = String.valueOf(location.getAddrStr());
                activity.handler.sendEmptyMessage(1000);
            } else {
                Toast.makeText(activity, "定位失败，请刷新界面", Toast.LENGTH_SHORT).show();
                activity.stopLocationClient();
            }
            Tools.dismissProgressDialog();
            StringBuffer stringbuffer = new StringBuffer(256);
            stringbuffer.append("time : ");
            stringbuffer.append(location.getTime());
            stringbuffer.append("\nerror code : ");
            stringbuffer.append(location.getLocType());
            stringbuffer.append("\nlatitude : ");
            stringbuffer.append(location.getLatitude());
            stringbuffer.append("\nlontitude : ");
            stringbuffer.append(location.getLongitude());
            stringbuffer.append("\nradius : ");
            stringbuffer.append(location.getRadius());
            stringbuffer.append("\ncity : ");
            stringbuffer.append(location.getCity());
            // Speed and satellite count are logged for type 61 and the address for type 161. Other
            // types log only the common fields.
            if(location.getLocType() == 61)
            {
                stringbuffer.append("\nspeed : ");
                stringbuffer.append(location.getSpeed());
                stringbuffer.append("\nsatellite : ");
                stringbuffer.append(location.getSatelliteNumber());
            } else
            if(location.getLocType() == 161)
            {
                stringbuffer.append("\naddr : ");
                stringbuffer.append(location.getAddrStr());
            }
            Log.d("MyLog", (new StringBuilder("定位结果：")).append(stringbuffer.toString()).toString());
            // The client is stopped on every non-null result, including after the failure branch
            // has already stopped it.
            activity.stopLocationClient();
        }
    }
}

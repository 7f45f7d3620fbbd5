// Stands in for the Baidu location SDK's location result. Plain stand-in, no real SDK:
// the fix comes from Java system properties, read when the result is made:
//   fanmeimei.location=LAT,LON  (absent or malformed: no fix, loc type 62)
//   fanmeimei.address=...       fanmeimei.city=...
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {
    private final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    private int locType = 62;                    // 62: no usable fix
    private double latitude = Double.MIN_VALUE;  // what a failed fix reports
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private String addrStr;
    private String city;

    /** The fix the settings describe, or a failed one when there is none. */
    static BDLocation fromSettings() {
        BDLocation loc = new BDLocation();
        String fix = System.getProperty("fanmeimei.location");
        if (fix != null) {
            String[] parts = fix.split(",");
            try {
                if (parts.length == 2) {
                    double lat = Double.parseDouble(parts[0].trim());
                    double lon = Double.parseDouble(parts[1].trim());
                    loc.latitude = lat;
                    loc.longitude = lon;
                    loc.locType = 161;           // 161: network fix
                    loc.radius = 30f;
                    loc.addrStr = System.getProperty("fanmeimei.address");
                    loc.city = System.getProperty("fanmeimei.city");
                }
            } catch (NumberFormatException e) {
                // malformed setting: no fix
            }
        }
        return loc;
    }

    public String getTime() { return time; }
    public int getLocType() { return locType; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    /**
     * Always 0 here; Baidu fills speed and satellites only for GPS fixes (type 61), which this
     * stub never makes.
     */
    public float getSpeed() { return 0f; }
    public int getSatelliteNumber() { return 0; }
    public String getAddrStr() { return addrStr; }
    public String getCity() { return city; }
}

// Stands in for the Baidu location SDK's client options. Plain stand-in, no real SDK:
// the options are kept but change nothing; every request gives one result.
package com.baidu.location;

public class LocationClientOption {
    String coorType;
    int scanSpan;

    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setOpenGps(boolean open) { }
    public void setIsNeedAddress(boolean need) { }
    public void setNeedStreetInfo(boolean need) { }
    public void setIsNeedLocationDescribe(boolean need) { }
    public void setOnceLocation(boolean once) { }
    public void setLocationNotify(boolean notify) { }
    public void setUseCache(boolean use) { }
    public void setScanSpan(int millis) { this.scanSpan = millis; }
}

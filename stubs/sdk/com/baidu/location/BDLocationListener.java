// Stands in for the Baidu location SDK's listener interface. Plain stand-in, no real SDK.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}

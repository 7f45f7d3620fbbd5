// Stands in for the Baidu location SDK's client. Plain stand-in, no real SDK: start() and
// requestLocation() deliver one BDLocation (see BDLocation for the settings) to the registered
// listeners, later on the main looper; calls made before that delivery share it; stop() drops it.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option;
    private boolean started;
    private Runnable pending;

    public LocationClient(Context context) { }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public boolean isStarted() { return started; }

    public void start() {
        started = true;
        deliverLater();
    }

    public void stop() {
        started = false;
        if (pending != null) main.removeCallbacks(pending);
        pending = null;
    }

    /** 0 when a result will come, 1 when the client is not started. */
    public int requestLocation() {
        // Never 2 (no listener) or 6 (asked too often) here, though the Baidu client can answer
        // both.
        if (!started) return 1;
        deliverLater();
        return 0;
    }

    private void deliverLater() {
        if (pending != null) return;
        pending = new Runnable() {
            @Override public void run() {
                pending = null;
                if (!started) return;
                BDLocation location = BDLocation.fromSettings();
                for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        };
        main.post(pending);
    }
}

package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * Unlike DeleteRecordErrorListener, a failure here triggers another load of the same machine
 * list.
 */
class MachineListRetryErrorListener implements Response.ErrorListener {
    /**
     * This activity's nearby value is reused for the retry.
     */
    final MachineListActivity activity;

    MachineListRetryErrorListener(MachineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("MyLog", "VolleyError " + error);
        Tools.dismissProgressDialog();
        // Each further failure comes back here and issues another request, with no retry count or
        // delay.
        activity.loadMachines(activity.nearby);
    }

}

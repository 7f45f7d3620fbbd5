package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * On a failed delete-record request it logs and closes the progress dialog; nothing is posted to
 * the handler.
 */
class DeleteRecordErrorListener implements Response.ErrorListener {
    final MachineListActivity activity;

    DeleteRecordErrorListener(MachineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is only logged, and the machine list and its history rows are left as they
        // were.
        Log.d("MyLog", "VolleyError " + error);
        Tools.dismissProgressDialog();
    }

}

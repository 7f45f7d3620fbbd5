/*
 * Error listener for the machine search request. It logs the Volley error and closes the progress
 * dialog without messaging the handler, so the list shown is left as it was.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class SearchMachineErrorListener implements Response.ErrorListener {
    final MachineListActivity activity;

    SearchMachineErrorListener(MachineListActivity activity) {
        this.activity = activity;
    }

    public void onErrorResponse(VolleyError error)
    {
        Log.d("MyLog", (new StringBuilder("VolleyError ")).append(error).toString());
        Tools.dismissProgressDialog();
    }
}

/*
 * Volley listener for keyword search replies. On code "1" it replaces the screen's machine list
 * with the parsed "Data" array and sends 203. Otherwise it sends 201 with the server's "Msg". It
 * then sends 9999 or 10000 depending on whether the result filled a page.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.os.Message;
import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class SearchMachineResponseListener implements Response.Listener {
    /**
     * page is set to 1 and not changed in this class, so the threshold is 10 results. For example,
     * 7 results send 9999 and 10 send 10000.
     */
    private int page;
    private final int pageSize = 10;
    final MachineListActivity activity;

    SearchMachineResponseListener(MachineListActivity activity) {
        super();
        this.activity = activity;
        page = 1;
    }

    public void parseMachineList(JSONObject response)
    {
        try
        {
            // "Data" is read before the code check, so a reply without it goes straight to the
            // catch.
            Log.d("MyLog", "*********************SearchMachineList==" + response.getJSONArray("Data").toString());
            Message message = new Message();
            if(response.getString("Code").equals("1"))
            {
                Gson gson = new Gson();
                // The list is replaced, not appended to. The page check below therefore counts
                // only this reply's results.
                activity.machines = gson.fromJson(response.getJSONArray("Data").toString(), (new MachineListTypeToken(this)).getType());
                message.what = 203;
                message.obj = response.getString("Msg");
                activity.handler.sendMessage(message);
            } else
            {
                message.what = 201;
                message.obj = response.getString("Msg");
                activity.handler.sendMessage(message);
            }

            // a short page means there is nothing more to load
            if(activity.machines.size() < page * pageSize) {
                activity.handler.sendEmptyMessage(9999);
            } else {
                activity.handler.sendEmptyMessage(10000);
            }
            // Returning here skips the dialog dismissal below, which is reached only on a JSON
            // error.
            return;
        }

        catch(JSONException exception)
        {
            exception.printStackTrace();
        }
        Tools.dismissProgressDialog();
    }

    public void onResponse(Object obj)
    {
        parseMachineList((JSONObject)obj);
    }

}

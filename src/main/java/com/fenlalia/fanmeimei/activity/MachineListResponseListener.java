/*
 * Volley listener for machine list replies. It parses the "Data" array with Gson into either the
 * history list or the main list, depending on the flag given at construction. Each result is
 * reported to the machine list's handler as a message. Machines from history are marked status "0"
 * and fetched machines are marked status "1".
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.os.Message;
import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.entity.MachineListBean;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class MachineListResponseListener implements Response.Listener<JSONObject> {
    final MachineListActivity activity;
    private final boolean history;

    MachineListResponseListener(MachineListActivity activity, boolean history) {
        this.activity = activity;
        this.history = history;
    }

    public void handleResponse(JSONObject machineListResponse) {
            try {
                Message successMessage = new Message();
                // Code "1" means success. Any other code sends message 201 carrying the server's
                // "Msg".
                if (machineListResponse.getString("Code").equals("1")) {
                    // History replies replace filteredMachines and always send 199, even when the
                    // array is empty.
                    if (history) {
                        List<MachineListBean> parsedMachines;
                        Gson gson = new Gson();
                        parsedMachines = gson.fromJson(machineListResponse.getJSONArray("Data").toString(),
                                new HistoryMachineListType(this).getType());
                        activity.filteredMachines.clear();
                        for (MachineListBean machineBean : parsedMachines) {
                            machineBean.setStatus("0");

                            activity.filteredMachines.add(machineBean);
                        }
                        successMessage.what = 199;
                        successMessage.obj = machineListResponse.getString("Msg");
                        activity.handler.sendMessage(successMessage);
                    } else {
                        // The main list is cleared before parsing, so it stays empty if parsing
                        // fails.
                        activity.machines.clear();
                        List<MachineListBean> parsedMachines;
                        Gson gson = new Gson();
                        parsedMachines = gson.fromJson(machineListResponse.getJSONArray("Data").toString(),
                                new MachineListType(this).getType());
                        for (MachineListBean machineBean : parsedMachines) {
                            machineBean.setStatus("1");
                            activity.machines.add(machineBean);
                        }
                        // An empty result sends 999 and closes the progress dialog here. A
                        // non-empty result sends 200 carrying the server's "Msg".
                        if (parsedMachines.isEmpty()) {
                            activity.handler.sendEmptyMessage(999);
                            Tools.dismissProgressDialog();
                        } else {
                            successMessage.what = 200;
                            successMessage.obj = machineListResponse.getString("Msg");
                            activity.handler.sendMessage(successMessage);
                        }

                    }
                    // The "Data" array is read again only for logging, after the lists are
                    // updated.
                    if (history) {
                        Log.d("MyLog", "*********************HistoryMachineList==" + machineListResponse.getJSONArray("Data").toString());
                    } else {
                        Log.d("MyLog", "*********************MachineList==" + machineListResponse.getJSONArray("Data").toString());
                    }
                } else {
                    successMessage.what = 201;
                    successMessage.obj = machineListResponse.getString("Msg");
                    activity.handler.sendMessage(successMessage);
                }
            } catch (JSONException e) {
                // A missing field stops processing, and only the progress dialog is closed. No
                // message is sent to the handler.
                e.printStackTrace();
                Tools.dismissProgressDialog();
            }
    }

    @Override
    public void onResponse(JSONObject response) {
        this.handleResponse(response);
    }
}

/*
 * Handles the reply to deleting a machine record. The returned list replaces the activity's
 * filteredMachines, and the result is posted to the handler as message 200 or 201.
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

class DeleteRecordResponseListener implements Response.Listener<JSONObject> {
    final MachineListActivity activity;

    DeleteRecordResponseListener(MachineListActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(JSONObject machineListResponse) {
        try {
            Message message = new Message();
            // A reply without Code throws, and the catch closes the progress dialog.
            if (machineListResponse.getString("Code").equals("1")) {

                // The list is cleared only after Code "1", so a failed delete leaves the current
                // entries.
                activity.filteredMachines.clear();
                List<MachineListBean> machines;
                Gson gson = new Gson();
                machines = gson.fromJson(machineListResponse.getJSONArray("Data").toString(),
                        new DeleteRecordListType(this).getType());
                for (MachineListBean machineBean : machines) {
                    // Each returned machine's status is reset to "0" before it goes into the list.
                    machineBean.setStatus("0");

                    activity.filteredMachines.add(machineBean);
                }
                // Message 200 carries the deletion notice. This path does not close the dialog
                // itself.
                message.what = 200;
                message.obj = "该条记录已删除！";
                activity.handler.sendMessage(message);
                Log.d("MyLog", "*********************MachineList==" + machineListResponse.getJSONArray("Data").toString());
            } else {
                // Message 201 carries the server's Msg for display.
                message.what = 201;
                message.obj = machineListResponse.getString("Msg").toString();
                activity.handler.sendMessage(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Tools.dismissProgressDialog();
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        this.handleResponse(response);
    }
}

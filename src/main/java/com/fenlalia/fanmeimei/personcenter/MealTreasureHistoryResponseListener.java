/*
 * Handles one page of the machine-list history for MyMealFullTreasureActivity. When Code is "1",
 * it decodes Data into MachineListBean objects and appends them to owner.selectedMachineList. It
 * then sends the handler 999 when the page is empty, or 200 with Msg otherwise. Any other Code
 * sends 201 with Msg. Only the empty-page path and the JSONException path dismiss the progress
 * dialog here.
 */
package com.fenlalia.fanmeimei.personcenter;

import com.google.gson.Gson;

import android.os.Message;
import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.entity.MachineListBean;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ClassName: MealTreasureHistoryResponseListener<br>
 * Description: 历史记录响应监听器<br>
 */

class MealTreasureHistoryResponseListener implements Response.Listener<JSONObject> {

    private final MyMealFullTreasureActivity owner;
    MealTreasureHistoryResponseListener(MyMealFullTreasureActivity owner){
        this.owner = owner;
    }

    public void handleResponse(JSONObject response){
        Log.d("MyLog", "历史记录=== " + response.toString());
        try {
            // One Message serves whichever of the 200 or 201 branches runs. The empty-page branch
            // sends its own empty message instead.
            Message msg = new Message();
            if (response.getString("Code").equals("1")) {
                String string = response.getJSONArray("Data").toString();
                Gson gson = new Gson();
                List<MachineListBean> machineList = gson.fromJson(string,new MachineListTypeToken(this).getType());
                // The page is appended rather than replacing the list, so earlier pages stay. An
                // empty page adds nothing and marks the end of the list.
                owner.selectedMachineList.addAll(machineList);
                // 从返回的列表是否为空来判断是否还有更多的列表
                if(machineList.isEmpty()){
                    owner.handler.sendEmptyMessage(999);
                    Tools.dismissProgressDialog();
                }else{
                    msg.what = 200;
                    msg.obj = response.getString("Msg");
                    owner.handler.sendMessage(msg);
                }
            } else {
                msg.what = 201;
                msg.obj = response.getString("Msg");
                owner.handler.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Tools.dismissProgressDialog();
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        handleResponse(response);
    }
}

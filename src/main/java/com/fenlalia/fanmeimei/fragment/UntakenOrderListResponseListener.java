/*
 * Handles one page of untaken orders for the order fragment. A successful reply replaces the
 * untaken list, appends it to loadedOrders and pushes the lists to the adapter. It also moves the
 * paging window, closes the progress dialog and can chain the next load.
 */
package com.fenlalia.fanmeimei.fragment;

import com.google.gson.Gson;

import android.util.Log;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class UntakenOrderListResponseListener implements Response.Listener {
    private final boolean thenLoadTaken;
    final FragmentOrder order;

    UntakenOrderListResponseListener(FragmentOrder order, boolean thenLoadTaken) {
        this.order = order;
        this.thenLoadTaken = thenLoadTaken;
    }

    public void handleResponse(JSONObject response) {
        try {
            if (response.getString("Code").equals("1")) {
                // The pending-pay and pending-ship lists are reset to empty before the adapter
                // receives all three lists.
                order.pendingPayOrders = new ArrayList<>();
                order.pendingShipOrders = new ArrayList<>();
                order.untakenOrders = new Gson().fromJson(response.getJSONArray("Data").toString(), new UntakenOrderListTypeToken(this).getType());
                order.loadedOrders.addAll(order.untakenOrders);
                order.adapter.setOrders(order.untakenOrders, order.pendingPayOrders, order.pendingShipOrders);
                order.adapter.notifyDataSetChanged();
                order.untakenStart = order.untakenOrders.size(); // 加载完成代表请求到的List长度;
                // A full page hints at more data: when exactly PAGE_SIZE rows return, untakenEnd
                // grows by PAGE_SIZE, while a shorter page leaves it unchanged.
                if (order.untakenStart == order.PAGE_SIZE) {
                    order.untakenEnd += order.PAGE_SIZE;
                }
                Log.d("MyLog", "未取订单=== " + response.getJSONArray("Data").toString());
            }
            Tools.dismissProgressDialog();
        } catch (JSONException e) {
            Tools.dismissProgressDialog();
            e.printStackTrace();
        }
        // Reached after success, after a code other than "1" and after a JSON error alike, so
        // loadListData(2) follows every response when requested.
        if (thenLoadTaken) {
            order.loadListData(2);
        }
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }
}

/*
 * Shows each order-count badge in OrderActivity from a JSON object whose keys are "1" to "n".
 * Every message is treated the same regardless of what.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

class OrderCountHandler extends Handler {
    final OrderActivity activity;

    OrderCountHandler(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        JSONObject ordercount = (JSONObject) msg.obj;
        // One slot is made per key, and orderCountViews needs at least as many entries.
        int[] ordercounts = new int[ordercount.length()];

        for (int i = 0; i < ordercount.length(); i++) {
            try {
                // Index i reads key i+1, so key "2" drives view 1.
                ordercounts[i] = Integer.parseInt(ordercount.get(i + 1 + "").toString());
                // For {"1":"0","2":"3"}, view 0 is hidden and view 1 shows 3 unread orders.
                if (ordercounts[i] == 0) {
                    activity.orderCountViews[i].setVisibility(View.GONE);
                } else {
                    activity.orderCountViews[i].setVisibility(View.VISIBLE);
                }
                // The text is set even when the view is hidden.
                activity.orderCountViews[i].setText("您有" + ordercounts[i] + "个未查看订单");
            } catch (JSONException e) {
                // A missing or non-integer key is logged and leaves only that view unchanged.
                Log.e("--------------", e.toString());
            }
        }
    }
}

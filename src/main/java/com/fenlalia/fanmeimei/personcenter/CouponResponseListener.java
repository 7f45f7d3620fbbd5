/*
 * Handles the Volley response to the coupon request. On Code "1" it shows a toast and sends
 * message 200, carrying the code, to the activity's handler; other codes do nothing, and errors
 * only print a stack trace.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Message;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

class CouponResponseListener implements Response.Listener {
    final RegisteredSuccessfullyActivity activity;
    Message message;

    CouponResponseListener(RegisteredSuccessfullyActivity activity) {
        this.activity = activity;
        this.message = new Message();
    }

    public void handleCouponResponse(JSONObject response) {
        try {
            if (response.getString("Code").equals("1")) {
                Toast.makeText(this.activity, "领取优惠券成功！", Toast.LENGTH_SHORT).show();
                this.message.what = 200;
                this.message.obj = response.getString("Code");
                this.activity.handler.sendMessage(this.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Volley passes an Object here, and the cast assumes that the request returns a JSONObject.
     */
    public void onResponse(Object response) {
        handleCouponResponse((JSONObject) response);
    }
}

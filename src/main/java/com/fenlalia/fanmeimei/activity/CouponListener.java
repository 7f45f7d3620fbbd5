/*
 * Parses the coupon list reply for the pay screen: when Code is 1 the Data array is turned into
 * Coupon objects with Gson and stored in the activity's coupons field, and a non-empty list also
 * updates the coupon count text. Other codes leave the field untouched, and a JSONException is
 * only printed.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.util.Log;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CouponListener implements Response.Listener<JSONObject> {
    final PayChooseActivity activity;

    CouponListener(final PayChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            Log.d("MyLog", "^^^^^^^  " + response.toString());
            if (response.getString("Code").equals("1")) {
                // 获取服务器返回的优惠券数据
                JSONArray coupon = response.getJSONArray("Data");
                // 获取优惠券的详细数据
                String couponJSONString = coupon.toString();
                Gson gson = new Gson();
                activity.coupons = gson
                        .fromJson(couponJSONString, new CouponListType(this).getType());
                // An empty array gets a fresh ArrayList and no text update; with three coupons the
                // count text embeds the number 3.
                if (activity.coupons.size() != 0) {
                    activity.couponCountView.setText("\u60a8\u6709" + activity.coupons
                            .size() + "\u5f20\u4f18\u60e0\u5238\u53ef\u4ee5\u4f7f\u7528");
                } else {
                    activity.coupons = new ArrayList<>();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles the create-order reply on the pay screen. Code 1 clears the local cart, parses Data into
 * a CreateOrder stored in the static PayChooseActivity.order, and posts message 999 so
 * PayChooseHandler starts the chosen payment; code 0 shows Msg, dismisses the progress dialog and
 * clears the static payInProgress flag. Any other code does nothing further.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.Gson;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.entity.CreateOrder;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

class CreateOrderListener implements Response.Listener<JSONObject> {
    private String code;
    final PayChooseActivity activity;
    CreateOrderListener(PayChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(JSONObject response) {
        try {
            Log.d("MyLog", "OrderCreate=== " + response.toString());
            code = response.getString("Code");
            if(code.equals("1")){
                activity.cartDao.clearCart();
                JSONObject dataInfo = response.getJSONObject("Data");
                String jsonString = dataInfo.toString();
                Gson gson = new Gson();
                // order must be set before 999 is posted, because the Alipay success branch of
                // PayChooseHandler later reads its order id.
                PayChooseActivity.order = gson.fromJson(jsonString,
                        new CreateOrderType(this).getType());
                // 按所选支付方式发起支付
                activity.handler.sendEmptyMessage(999);
            }else if(code.equals("0")){
                Toast.makeText(activity, response.getString("Msg").toString(), Toast.LENGTH_SHORT).show();
                Tools.dismissProgressDialog();
                PayChooseActivity.payInProgress = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Tools.dismissProgressDialog();
            // 设置支付按钮状态为没有进行中
            PayChooseActivity.payInProgress = false;
        }
    }
}

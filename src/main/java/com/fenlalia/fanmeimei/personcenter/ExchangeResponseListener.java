/*
 * The Volley success callback for the coupon exchange request, using the activity as the toast's
 * context.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兑换优惠券的返回：关闭加载框并提示服务端的信息
 */
class ExchangeResponseListener implements Response.Listener<JSONObject> {

	private final CaseCouponCodeActivity activity;

	ExchangeResponseListener(CaseCouponCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		// The dialog is dismissed before parsing, so it closes even when the reply cannot be read.
		Tools.dismissProgressDialog();
		try {
			Log.d("MyLog", "兑换优惠券== " + response.toString());
			// A missing Msg throws JSONException. In that case no toast appears and the stack
			// trace is only printed.
			Toast.makeText(activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

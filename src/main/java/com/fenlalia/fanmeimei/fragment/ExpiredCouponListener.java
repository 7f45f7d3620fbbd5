/*
 * Parses the expired-coupons reply into FragmentExpired and triggers its redraw. On Code "1" the
 * Data array becomes a List<Coupon> and is copied into couponList. Message 0 then makes
 * ExpiredHandler refresh the adapter and hide the progress bar. Other codes show the server's Msg
 * as a toast.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class ExpiredCouponListener implements Response.Listener<JSONObject> {

	final FragmentExpired expired;
	
	ExpiredCouponListener(final FragmentExpired expired) {
		this.expired = expired;
	}

	@Override
	public void onResponse(JSONObject response) {
		handleExpiredCoupons(response);
	}

	public void handleExpiredCoupons(JSONObject response) {
		try {
			if (response.getString("Code").equals("1")) {
				Log.d("MyLog", "^^^^^^^  " + response.toString());
				expired.expiredCoupons = new Gson().fromJson(response
						.getJSONArray("Data").toString(),
						new ExpiredCouponListTypeToken(this).getType());
				
				// Clearing and refilling keeps the same couponList object, which
				// ExpiredDeleteConfirmListener later indexes by selectedPosition.
				expired.couponList.clear();
				expired.couponList.addAll(expired.expiredCoupons);
				expired.handler.sendEmptyMessage(0);
			} else {
				Toast.makeText(expired.getActivity(), response.getString("Msg"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// No handler message follows a JSON failure, so the progress bar is hidden here
			// directly.
			expired.progressBar.setVisibility(View.GONE);
			Toast.makeText(expired.getActivity(), "数据异常！", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
}

/*
 * Parses the available-coupons reply into FragmentAvailable and hands the redraw to its handler.
 * On Code "1" the Data array becomes a List<Coupon> and is copied into couponList. Message 0 then
 * tells AvailableHandler to refresh the adapter and hide the progress bar. Other codes show the
 * server's Msg as a toast.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class AvailableCouponListener implements Response.Listener<JSONObject> {

	final FragmentAvailable available;
	
	AvailableCouponListener(final FragmentAvailable available) {
		this.available = available;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		handleCoupons(response);
	}
	
	public void handleCoupons(JSONObject response) {
		try {
			if (response.getString("Code").equals("1")) {
				Log.d("MyLog", "^^^^^^^  " + response.toString());
				available.availableCoupons = new Gson().fromJson(response
						.getJSONArray("Data").toString(),
						new AvailableCouponListTypeToken(this).getType());

				// Clearing and refilling keeps the same couponList object rather than swapping in
				// the parsed list, so holders of that reference see the new rows.
				available.couponList.clear();
				available.couponList.addAll(available.availableCoupons);
				available.handler
						.sendEmptyMessage(0);

			} else {
				Toast.makeText(available.getActivity(), response
						.getString("Msg"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// No handler message is sent on this path, so the progress bar is hidden here instead.
			available.progressBar.setVisibility(View.GONE);
			Toast.makeText(available.getActivity(), "数据异常！",
					Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
}

/*
 * Handles the server's reply to a coupon delete request for the expired-coupon fragment. On Code
 * "1" it removes the selected entry from the fragment's list and refreshes the adapter. It then
 * shows the reply's Msg as a toast, whatever the code.
 */
package com.fenlalia.fanmeimei.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除优惠券成功后返回信息  */
 class CouponDeleteListener implements Response.Listener {
	final FragmentExpired fragment;

	CouponDeleteListener(FragmentExpired fragment) {
		this.fragment = fragment;
	}

	public void handleDeleteResponse(JSONObject response) {
		try {
			Log.d("MyLog", "^^^^^^^  删除优惠券 " + response.toString());
			if (response.getString("Code").equals("1")) {
				// Removes by fragment.selectedPosition, so that field must hold the position of the
				// deleted coupon before this response arrives.
				this.fragment.couponList.remove(this.fragment.selectedPosition);
				this.fragment.adapter.notifyDataSetChanged();
			}

			Toast.makeText(this.fragment.getActivity(),
					response.getString("Msg"), Toast.LENGTH_SHORT)
					.show();
		} catch (JSONException e) {
			// A reply without Code or Msg ends up here. The progress bar is hidden and a generic
			// error toast is shown, but a removal already done for Code "1" stays.
			this.fragment.progressBar.setVisibility(View.GONE);
			Toast.makeText(this.fragment.getActivity(), "数据异常！",
					Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	@Override
	public void onResponse(Object response) {
		this.handleDeleteResponse(((JSONObject) response));
	}
}

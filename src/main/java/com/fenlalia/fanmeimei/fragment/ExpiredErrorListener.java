/*
 * Volley error callback for expired coupons that hides the fragment's progress bar and shows a
 * short generic error toast. The VolleyError is neither logged nor inspected.
 */
package com.fenlalia.fanmeimei.fragment;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 过期优惠券中的网络错误
 *
 */
class ExpiredErrorListener implements Response.ErrorListener {
	final FragmentExpired fragment;

	ExpiredErrorListener(FragmentExpired fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.fragment.progressBar.setVisibility(View.GONE);
		Toast.makeText(this.fragment.getActivity(), "数据异常！", Toast.LENGTH_SHORT)
				.show();
	}
}

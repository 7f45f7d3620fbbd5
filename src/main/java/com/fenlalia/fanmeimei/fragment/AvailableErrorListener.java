/*
 * On a failed coupon request it hides the fragment's progress bar and shows a short data-error
 * toast. couponList and the adapter are left untouched.
 */
package com.fenlalia.fanmeimei.fragment;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AvailableErrorListener implements Response.ErrorListener {

	final FragmentAvailable available;
	
	AvailableErrorListener(final FragmentAvailable available) {
		this.available = available;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		available.progressBar.setVisibility(View.GONE);
		Toast.makeText(available.getActivity(), "数据异常！",
				Toast.LENGTH_SHORT).show();
	}

}

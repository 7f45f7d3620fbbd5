/*
 * Volley error callback that hides the fragment's progress bar and shows a short generic error
 * toast, the same steps ExpiredErrorListener takes. The error details are discarded.
 */
package com.fenlalia.fanmeimei.fragment;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ExpiredLoadErrorListener implements Response.ErrorListener {
	final FragmentExpired fragment;

	ExpiredLoadErrorListener(FragmentExpired fragment) {
		this.fragment = fragment;
		
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.fragment.progressBar.setVisibility(View.GONE);
		Toast.makeText(this.fragment.getActivity(), "数据异常！", Toast.LENGTH_SHORT).show();
	}
}

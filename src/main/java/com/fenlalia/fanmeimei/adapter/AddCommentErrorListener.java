/*
 * Handles a failed comment-upload request by closing the progress dialog that
 * MyCommentAdapter.submitComment showed before sending; the error itself is not inspected.
 */
package com.fenlalia.fanmeimei.adapter;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenlalia.fanmeimei.util.Tools;

class AddCommentErrorListener implements Response.ErrorListener {

	final MyCommentAdapter adapter;

	AddCommentErrorListener(MyCommentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("", "");
		Tools.dismissProgressDialog();
	}
}

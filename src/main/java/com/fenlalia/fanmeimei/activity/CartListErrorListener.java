/*
 * Handles a failed cart-list request by showing a timeout toast and hiding the progress bar.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CartListErrorListener implements Response.ErrorListener {
    final MyCartActivity activity;

    CartListErrorListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyLog", "VollyError== " + error);
        // The same timeout toast appears for every Volley error type.
        Toast.makeText(activity, "请求超时！", Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(View.GONE);
        // Items loaded earlier stay on screen, and the empty layout appears only when nothing is
        // loaded.
        if (activity.cartItems.size() == 0) {
            activity.emptyLayout.setVisibility(View.VISIBLE);
            activity.nonEmptyLayout.setVisibility(View.GONE);
        } else {
            activity.emptyLayout.setVisibility(View.GONE);
            activity.nonEmptyLayout.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Volley error callback for the cart-list request. It logs the error and shows a "request timed
 * out" toast for every error type, then opens the cart popup and shows the cart indicator 150 ms
 * later via ShowTimeoutViewRunnable.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CartRequestTimeoutListener implements Response.ErrorListener {

    private final boolean refreshOnly;

    CartRequestTimeoutListener(final FoodDetailActivity foodDetailActivity, final boolean refreshOnly) {
        super();
        activity = foodDetailActivity;
        this.refreshOnly = refreshOnly;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("MyLog", "VollyError== " + volleyError);
        Toast.makeText(activity, "请求超时！", Toast.LENGTH_SHORT).show();
        // As in CartListListener, the popup opens only when refreshOnly is false.
        if (!refreshOnly) {
            activity.showCartPopup();
            // The popup is placed at x 0 and y bottomLayoutHeight with no gravity, the same
            // position CartListListener uses.
            activity.popCart.showAtLocation(activity.detailLayout, Gravity.NO_GRAVITY, 0, activity.bottomLayoutHeight);
            activity.handler.postDelayed(new ShowTimeoutViewRunnable(this), 150L);
            return;
        } else {
            return;
        }
    }

    final FoodDetailActivity activity;

}

/*
 * Closes the cart popup if it exists and is showing, clears the popCart reference and hides the
 * cart indicator; otherwise the click does nothing.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class DismissCartPopupClickListener implements View.OnClickListener {
    DismissCartPopupClickListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void onClick(View view) {

        if (activity.popCart != null && activity.popCart.isShowing()) {
            activity.popCart.dismiss();
            activity.popCart = null;
            activity.cartIndicator.setVisibility(View.INVISIBLE);
        }

    }
}

/*
 * Makes commentIndicator visible when run; since it touches a view, it must run on the UI thread,
 * as handler posts do.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class ShowPopupRunnable implements Runnable {
    ShowPopupRunnable(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    final FoodDetailActivity activity;

    @Override
    public void run() {
        activity.commentIndicator.setVisibility(View.VISIBLE);
    }
}

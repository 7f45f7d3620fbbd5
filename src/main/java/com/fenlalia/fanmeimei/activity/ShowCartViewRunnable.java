/*
 * Posted 150 ms after CartListListener opens the cart popup; it makes the activity's cartIndicator
 * visible.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class ShowCartViewRunnable implements Runnable {
    ShowCartViewRunnable(final CartListListener cartListListener) {
        super();
        owner = cartListListener;
    }

    final CartListListener owner;

    @Override
    public void run() {
        owner.activity.cartIndicator.setVisibility(View.VISIBLE);
    }
}

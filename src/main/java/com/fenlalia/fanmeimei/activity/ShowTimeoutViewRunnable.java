/*
 * Posted 150 ms after CartRequestTimeoutListener opens the cart popup; it reaches the activity
 * through that listener and makes cartIndicator visible.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;

class ShowTimeoutViewRunnable implements Runnable {

    ShowTimeoutViewRunnable(final CartRequestTimeoutListener cartRequestTimeoutListener) {
        super();
        owner = cartRequestTimeoutListener;
    }

    final CartRequestTimeoutListener owner;

    @Override
    public void run() {
        owner.activity.cartIndicator.setVisibility(View.VISIBLE);
    }
}

/*
 * Runs one second after a checkout click: it starts PayChooseActivity and then dismisses popCart,
 * which must therefore still be non-null when it runs.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Intent;

class CheckoutDelayedRunnable implements Runnable {
    CheckoutDelayedRunnable(final CheckoutClickListener checkoutClickListener) {
        super();
        owner = checkoutClickListener;
    }

    final CheckoutClickListener owner;

    @Override
    public void run() {
        final Intent intent = new Intent(owner.activity, PayChooseActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.popCart.dismiss();
    }

}

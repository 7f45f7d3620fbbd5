/*
 * Opens PayChooseActivity with no extras when run.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Intent;

class OpenPayChooseRunnable implements Runnable {
    final MyCartActivity activity;

    OpenPayChooseRunnable(MyCartActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity is started from whichever thread calls run.
     */
    @Override
    public void run() {

        Intent payintent = new Intent(activity, PayChooseActivity.class);
        activity.startActivity(payintent);
    }
}

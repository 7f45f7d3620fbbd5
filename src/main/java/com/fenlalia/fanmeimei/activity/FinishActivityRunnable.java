/*
 * Runnable whose only work is calling finish() on the pay activity, so closing it can be queued as
 * a task.
 */
package com.fenlalia.fanmeimei.activity;

class FinishActivityRunnable implements Runnable {
    final PayChooseActivity activity;
    FinishActivityRunnable(PayChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}

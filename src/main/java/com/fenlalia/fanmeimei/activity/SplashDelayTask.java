/*
 * Sends empty message 0, the only code LogoHandler acts on, to the logo screen's handler.
 */
package com.fenlalia.fanmeimei.activity;

class SplashDelayTask implements Runnable {
    final LogoActivity activity;

    SplashDelayTask(LogoActivity activity) {
        this.activity = activity;
    }

    public void run()
    {
        activity.handler.sendEmptyMessage(0);
    }
}

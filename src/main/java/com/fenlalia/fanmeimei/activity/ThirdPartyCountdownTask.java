/*
 * Timer task that posts a what = 6 message to activity.messageHandler on each run. Timer runs it
 * on its own background thread, and the handler moves the work to its looper's thread.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;

import java.util.TimerTask;

class ThirdPartyCountdownTask extends TimerTask
{
    final TheThirdPartyAuthorizationActivity activity;

    ThirdPartyCountdownTask(TheThirdPartyAuthorizationActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void run()
    {
        Message message = new Message();
        message.what = 6;
        activity.messageHandler.sendMessage(message);
    }
}

/*
 * Timer task that posts a what = 7 message to activity.messageHandler on each run. A new Message
 * is made each time, because one still waiting in a queue cannot be sent again.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;

import java.util.TimerTask;

class ThirdPartyExitCountdownTask extends TimerTask
{
    final TheThirdPartyAuthorizationActivity activity;

    ThirdPartyExitCountdownTask(TheThirdPartyAuthorizationActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void run()
    {
        Message message = new Message();
        message.what = 7;
        activity.messageHandler.sendMessage(message);

    }
}

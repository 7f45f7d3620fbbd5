/*
 * Timer task for the verification-code countdown. Each run posts a message with what = 6 to
 * NewUserRegisteredActivity's handler, so the UI work runs on the handler's thread, not the timer
 * thread.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Message;

import java.util.TimerTask;

/**
 * ClassName: CountdownTimerTask<br>
 * Description:发送验证码的倒计时<br>
 */

class CountdownTimerTask extends TimerTask {

    private final NewUserRegisteredActivity owner;

    CountdownTimerTask(NewUserRegisteredActivity owner){
        this.owner = owner;
    }
    @Override
    public void run() {
        Message message =new Message();
        message.what = 6;
        owner.handler.sendMessage(message);
    }
}

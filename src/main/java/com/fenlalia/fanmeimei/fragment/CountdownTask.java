/*
 * Timer task that, on every tick, sends message code 6 to the login fragment's handler, so that
 * handler's thread does the screen work.
 */
package com.fenlalia.fanmeimei.fragment;

import android.os.Message;

import java.util.TimerTask;

// 定时向界面发送消息
class CountdownTask extends TimerTask {

    final FragmentMobilePhoneQuickLogin login;

    CountdownTask(FragmentMobilePhoneQuickLogin login) {
        this.login = login;
    }

    @Override
    public void run() {
        // A fresh Message is built on each run rather than reusing one across ticks.
        Message message = new Message();
        message.what = 6;
        login.handler.sendMessage(message);
    }
}

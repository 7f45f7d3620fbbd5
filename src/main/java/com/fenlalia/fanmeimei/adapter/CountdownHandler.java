/*
 * Handler bound to an UnpaidOrderAdapter; handleMessage is empty, so messages sent to it do
 * nothing by themselves.
 */
package com.fenlalia.fanmeimei.adapter;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final UnpaidOrderAdapter owner;

    CountdownHandler(UnpaidOrderAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}

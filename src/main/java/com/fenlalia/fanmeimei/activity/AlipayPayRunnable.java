/*
 * Submits one order string to the Alipay PayTask and posts the returned result string to the pay
 * activity's handler as message what 1, the code PayChooseHandler parses as an Alipay payment
 * result.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayRunnable implements Runnable {
    final PayChooseActivity activity;
    private final String orderInfo;
    AlipayPayRunnable(PayChooseActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }
    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask payTask = new PayTask(activity);
        // 调用支付接口，获取支付结果
        String result = payTask.pay(orderInfo);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}

/*
 * Asks the Alipay PayTask whether an account exists and posts the boolean answer to the pay
 * activity's handler as message what 2, which PayChooseHandler only shows in a toast.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class CheckAccountRunnable implements Runnable {
    final PayChooseActivity activity;
    CheckAccountRunnable(PayChooseActivity activity) {
        this.activity = activity;
    }
    /**
     * 检查是否存在支付宝账户，并把结果发送给Activity
     */
    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask payTask = new PayTask(activity);
        // 调用查询接口，获取查询结果
        boolean isExist = payTask.checkAccountIfExist();

        Message msg = new Message();
        msg.what = 2;
        msg.obj = isExist;
        activity.handler.sendMessage(msg);
    }
}

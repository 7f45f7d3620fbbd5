// Stands in for the Alipay SDK's payment task. Plain stand-in, no real SDK and no money:
// pay() answers "cancelled" (resultStatus 6001) unless a test set the next answer with
// setNextResultForTest. checkAccountIfExist() answers false: no Alipay account on this device.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

public class PayTask {
    static final String CANCELLED = "resultStatus={6001};memo={操作已经取消。};result={}";
    private static final AtomicReference<String> nextResult = new AtomicReference<String>();

    public PayTask(Activity activity) { }

    public String pay(String orderInfo) {
        String result = nextResult.getAndSet(null);
        return result != null ? result : CANCELLED;
    }

    public boolean checkAccountIfExist() { return false; }

    /** Tests only: the answer of the next pay() call, e.g. "resultStatus={9000};memo={};result={...}". */
    public static void setNextResultForTest(String result) { nextResult.set(result); }
}

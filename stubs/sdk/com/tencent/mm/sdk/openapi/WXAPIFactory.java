// Stands in for the WeChat SDK. A billing stand-in, no real SDK and no money: sendReq only keeps
// the request (there is no WeChat app to hand it to), so a WeChat payment never completes and
// never reports back; an order becomes paid only through the shop server replacement's
// markOrderPaid. Tests read what was sent with lastSentForTest().
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

import java.util.concurrent.atomic.AtomicReference;

public class WXAPIFactory {
    private static final AtomicReference<BaseReq> lastSent = new AtomicReference<BaseReq>();

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) { return true; }

            // Accepts any request; WeChat's SDK returns false for invalid fields.
            @Override
            public boolean sendReq(BaseReq req) {
                lastSent.set(req);
                return true;
            }
        };
    }

    /** Tests only: the last request sent through any handle, or null. */
    public static BaseReq lastSentForTest() { return lastSent.get(); }
}

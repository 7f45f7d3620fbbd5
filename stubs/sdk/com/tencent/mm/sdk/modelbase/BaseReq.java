// Stands in for the WeChat SDK's request base class. Plain stand-in, no real SDK: see
// openapi/WXAPIFactory (a billing stand-in that never pays).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}

// Stands in for the WeChat SDK's payment request. Plain stand-in, no real SDK: sending it pays
// nothing (see openapi/WXAPIFactory).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;
}

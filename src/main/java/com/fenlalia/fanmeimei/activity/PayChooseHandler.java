/*
 * Dispatches the pay screen's message codes on its handler. 100 feeds a coupon list to the coupon
 * adapter, 1000 calls buildPayReq once the WeChat prepay result is stored, 999 starts payment by
 * the activity's payMethod, 1 interprets an Alipay result string, and 2 shows the account-check
 * answer. Message 999 comes from CreateOrderListener, 1 from AlipayPayRunnable, 2 from
 * CheckAccountRunnable and 1000 from WechatPrepayTask.
 */
package com.fenlalia.fanmeimei.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenlalia.fanmeimei.alipay.PayResult;
import com.fenlalia.fanmeimei.entity.Coupon;

import java.util.List;

@SuppressLint("HandlerLeak")
class PayChooseHandler extends Handler {
    final PayChooseActivity activity;

    PayChooseHandler(PayChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                List<Coupon> coupons = (List<Coupon>) msg.obj;
                activity.couponAdapter.setData(coupons);
                break;

            case 1000:
                activity.buildPayReq();
                break;

            // 订单创建成功后按支付方式发起支付
            case 999:

                // payMethod 1 fetches a WeChat prepay result asynchronously, which ends in message
                // 1000; 2 runs the activity's Alipay pay; any other value starts nothing.
                switch (activity.payMethod) {
                    // 微信支付
                    case 1:
                        new WechatPrepayTask(activity).execute();
                        break;
                    // 支付宝支付
                    case 2:
                        activity.pay();
                        break;

                    default:
                        break;
                }
                break;
            
            case 1:
                // 点击支付之后  将支付的标记标记为false
                PayChooseActivity.payInProgress = false;
                // 使用支付宝支付  此逻辑是直接跳届去支付成功界面
                PayResult payResult = new PayResult((String) msg.obj);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                payResult.parseResult();
                // 判断resultStatus 为9000则代表支付成功
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "\u652f\u4ed8\u6210\u529f", Toast.LENGTH_SHORT).show();
                    // On success the order id goes both into the intent extra and into the static
                    // OrderPaySuccessActivity.orderId; both read PayChooseActivity.order, so this
                    // depends on CreateOrderListener having set it first.
                    activity.intent = new Intent(activity, OrderPaySuccessActivity.class);
                    // 记录当前的唯一标示
                    activity.intent.putExtra("orderId", PayChooseActivity.order.getOrderId());
                    OrderPaySuccessActivity.orderId = PayChooseActivity.order.getOrderId();
                    // 需要清空购物车
                    if (FoodDetailActivity.isCartChange) {
                        FoodDetailActivity.isClearCart = true;
                    }
                    // FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above an existing
                    // OrderPaySuccessActivity instance instead of piling a second one on top.
                    activity.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(activity.intent);
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(activity, "\u652f\u4ed8\u7ed3\u679c\u786e\u8ba4\u4e2d", Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        Toast.makeText(activity, "\u652f\u4ed8\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    }
                }
                // The pay screen is finished for every Alipay outcome, including failure and the
                // pending 8000 status, so the user leaves it after one attempt.
                activity.finish();
                break;
            case 2:
                // msg.obj is the Boolean from CheckAccountRunnable, appended to the toast as true
                // or false.
                Toast.makeText(activity, "\u68c0\u67e5\u7ed3\u679c\u4e3a\uff1a" + msg.obj, Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }
}

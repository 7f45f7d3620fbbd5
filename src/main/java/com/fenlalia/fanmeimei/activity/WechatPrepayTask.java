/*
 * Fetches a WeChat Pay prepay result in the background: doInBackground posts the activity's
 * unified-order XML to the unifiedorder URL through WechatPayClient and parses the XML reply into
 * a map. On the UI thread, onPostExecute stores that map in prepayResult, appends its prepay_id to
 * debugLog and posts message 1000, which makes PayChooseHandler call buildPayReq.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.fenlalia.fanmeimei.wxpay.WechatPayClient;

import java.util.Map;

/**
 * 请求微信支付平台获取预付单ID的异步任务，获取prepay_id后会发送一条消息给Activity
 */
// Params:Void, Progress:String,Result:Map
class WechatPrepayTask extends AsyncTask<Void, String, Map<String, String>> {

    final PayChooseActivity activity;

    WechatPrepayTask(PayChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Map<String, String> doInBackground(Void... voids) {
        // 统一下单接口
        String url = String.format("https://api.mch.weixin.qq.com/pay/unifiedorder");
        // 获取微信统一下单时的xml文件
        String entity = activity.buildUnifiedOrderXml();
        Log.e("orion_entry", entity);
        // 上传xml文件发送服务器
        byte[] response = WechatPayClient.post(url, entity);
        // 得到response 解析之后打印
        String orionContent = new String(response);
        Log.e("orion_content", orionContent);
        Map<String, String> map = activity.parseXmlToMap(orionContent);

        return map;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    protected void onPrepayResult(Map<String, String> result) {
        activity.debugLog.append("prepay_id\n" + result.get("prepay_id") + "\n\n");
        activity.prepayResult = result;
        activity.handler.sendEmptyMessage(1000);
    }

    @Override
    protected void onPostExecute(Map<String, String> result) {
        onPrepayResult(result);
    }

}

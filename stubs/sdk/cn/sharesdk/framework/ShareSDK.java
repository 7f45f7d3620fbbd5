// Stands in for ShareSDK's entry point. Plain stand-in, no real SDK: no network, no app keys.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    public static void initSDK(Context context) { }

    /** A platform by its NAME, or null for a name this stand-in does not know. */
    public static Platform getPlatform(Context context, String name) {
        if (Wechat.NAME.equals(name)) return new Wechat(context);
        if (WechatMoments.NAME.equals(name)) return new WechatMoments(context);
        if (SinaWeibo.NAME.equals(name)) return new SinaWeibo(context);
        return null;
    }
}

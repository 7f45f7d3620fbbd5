// Stands in for ShareSDK's Sina Weibo platform. Plain stand-in, no real SDK.
package cn.sharesdk.sina.weibo;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo(Context context) { super(NAME); }
}

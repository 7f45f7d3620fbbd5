// Stands in for ShareSDK's platform (one third-party account service). Plain stand-in, no real
// SDK. showUser() authorises at once and reports ACTION_USER_INFOR through the listener on the
// main looper; the account comes from the system properties fanmeimei.share.NAME.userId, .token,
// .userName, .userIcon (NAME = Wechat, SinaWeibo...), by default fixed per-platform values.
// share() reports ACTION_SHARE complete the same way.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private final Handler main = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    protected Platform(String name) { this.name = name; }

    public PlatformDb getDb() { return db; }

    public void setPlatformActionListener(PlatformActionListener listener) { this.listener = listener; }

    public boolean isAuthValid() { return db.token != null; }

    /**
     * removeCookie is ignored here; ShareSDK also clears web cookies when it is true.
     */
    public void removeAccount(boolean removeCookie) {
        db.userId = db.token = db.userName = db.userIcon = null;
    }

    /**
     * Ignored here; in ShareSDK, true authorises by web page instead of the client app.
     */
    public void SSOSetting(boolean disable) { }

    public void showUser(String account) {
        main.post(new Runnable() {
            @Override public void run() {
                String key = "fanmeimei.share." + name + ".";
                String lower = name.toLowerCase();
                db.userId = System.getProperty(key + "userId", lower + "-user-1");
                db.token = System.getProperty(key + "token", lower + "-token-1");
                db.userName = System.getProperty(key + "userName", name + " user");
                db.userIcon = System.getProperty(key + "userIcon", "");
                HashMap<String, Object> res = new HashMap<String, Object>();
                res.put("id", db.userId);
                res.put("nickname", db.userName);
                if (listener != null) listener.onComplete(Platform.this, ACTION_USER_INFOR, res);
            }
        });
    }

    public void share(final ShareParams params) {
        main.post(new Runnable() {
            @Override public void run() {
                if (listener != null) listener.onComplete(Platform.this, ACTION_SHARE, params);
            }
        });
    }

    /** What to share: title, text, url and image, kept by key. */
    public static class ShareParams extends HashMap<String, Object> {
        private static final long serialVersionUID = 1L;
        public void setTitle(String title) { put("title", title); }
        public void setText(String text) { put("text", text); }
        public void setUrl(String url) { put("url", url); }
        public void setImageUrl(String imageUrl) { put("imageUrl", imageUrl); }
        public void setImagePath(String imagePath) { put("imagePath", imagePath); }
    }
}

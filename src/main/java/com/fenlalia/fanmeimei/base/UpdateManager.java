/*
 * Checks a server for a newer app version and leads the user through dialogs to download and
 * install it. checkUpdate loads the stored picture versions, then queues a Volley request whose
 * reply and errors go to VersionResponseListener and VersionErrorListener. The dialog methods and
 * this package's click listeners chain the steps in order: prompt, progress dialog, download
 * thread, installApk. Fields such as mVersionCodeBean, the progress views and isInterceptDownload
 * are shared with those helpers and with UpdateHandler and ApkDownloadTask, which get this
 * instance.
 */
package com.fenlalia.fanmeimei.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.VersionBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.io.File;

@SuppressLint("HandlerLeak")
public class UpdateManager {
    private RequestQueue mRequestQueue;
    public VersionBean mVersionCodeBean;
    int downloadedKb;
    TextView percentView, sizeView;
    String versionName;
    int totalKb;
    Integer downloadPercent;
    /**
     * Picture versions sent with the version request; checkUpdate turns any empty stored value
     * into "0".
     */
    private String mVersionPicA = "0";
    private String mVersionPicB = "0";
    private String mVersionPicC = "0";
    private String mVersionApp = "1.0";
    /**
     * Set to true by the progress dialog's cancel button through InterceptDownloadClickListener.
     */
    boolean isInterceptDownload = false;
    com.ypy.eventbus.EventBus mEventBus;
    int progress = 0;
    /**
     * The package is looked up as APK_FILE/APK_NAME under the app's external files directory.
     */
    String APK_NAME = "Fanmeimei.apk";
    String APK_FILE = "FanmeimeiUpdateFile";
    Activity mContext;
    boolean ToastFlag;
    public static final String PIC_TEMP = "FanmeimeiPicTemp";
    public static final String PIC_A = "PicA";
    public static final String PIC_B = "PicB";
    public static final String PIC_C = "PicC";
    AlertDialog dialog;
    ProgressBar progressBar;
    private int versionCode;

    Handler handler = new UpdateHandler(this);

    // 下载apk进程Runnable
    private Runnable downApkRunnable = new ApkDownloadTask(this);

    /* 下载文件
     */
    private void downloadApk() {
        // A separate thread keeps the download off the UI thread; calling this twice starts two
        // threads on the same runnable.
        new Thread(downApkRunnable).start();
    }

    /*
     * 从服务器获取最新应用版本更新信息
     */
    private VersionBean getVersionInfoFromServer() {
        // versionCode and versionName come from the installed package. If the package is not found
        // they keep their previous values, and versionName may still be null.
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(mContext
                            .getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String url = "https://app.mealshop.example/mealshop/SysAppInfo";
        // 添加params
        JsonResponseRequest versionRequest = new JsonResponseRequest(url,
                new VersionResponseListener(this),
                new VersionErrorListener(this), RequestParamBuilder
                .buildPlatformInfoParams(
                        "2", "OSVersion",
                        versionName, mVersionPicA, mVersionPicB, mVersionPicC));
        // 向请求池中添加请求
        mRequestQueue.add(versionRequest);

        // Volley delivers the reply later to its listeners, so this returns mVersionCodeBean as it
        // stood when the request was queued.
        return mVersionCodeBean;
    }

    /*
     * 安装下载后的apk文件
     */
    final void installApk() {
        // Same place the download is expected to write: APK_FILE/APK_NAME under the external files
        // directory.
        File file = new File(mContext.getExternalFilesDir(null)
                .getAbsolutePath()
                + "/"
                + APK_FILE + "/" + APK_NAME);
        // Returns quietly when no downloaded file exists, and starts nothing.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK starts the package installer as its own task; mContext is then finished right
        // after the hand-off.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(file.getAbsolutePath())),
                "application/vnd.android.package-archive");
        mContext.startActivity(intent);
        mContext.finish();
    }

    /* 显示进度条对话框
     */
    final void showDownloadDialog() {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.progress_picture, null);
        // The progress bar and the two text views are kept in fields so other code working with
        // this instance can update them during the download.
        progressBar = (ProgressBar) v.findViewById(R.id.pb_update);
        percentView = (TextView) v.findViewById(R.id.pb_update_bfb);
        sizeView = (TextView) v.findViewById(R.id.pb_update_xzl);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        String expied = mVersionCodeBean.getExpired();
        // Expired "1" builds a dialog with no button at all. Any other value adds a cancel button
        // that sets isInterceptDownload. Both dialogs are non-cancelable.
        if (expied.equals("1")) {
            dialog = builder.setTitle(R.string.soft_updating).setView(v)
                    .setCancelable(false).show();
        } else {
            dialog = builder.setTitle(R.string.soft_updating).setView(v)
                    .setPositiveButton(mContext.getString(R.string.update_cancel),
                            new InterceptDownloadClickListener(this)).setCancelable(false)
                    .show();
        }
        // 下载文件
        downloadApk();
    }

    /*
     * 应用程序已经过期，升级提示
     */
    final void showExpirdUpdateDialog() {
        // Expired version: a single install button and no way to cancel, so the user must take the
        // update.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.check_update));
        builder.setPositiveButton(mContext.getString(R.string.install_now), new ExpiredUpdateClickListener(this));
        builder.setCancelable(false);
        builder.create().show();
    }

    /*
     * 应用程序版本更新，升级提示
     */
    final void showUpdateDialog() {
        // Optional update: install now goes on to the download, and later only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发现新版本，是否更新？");
        builder.setPositiveButton(mContext.getString(R.string.install_now), new ConfirmUpdateClickListener(this));
        builder.setNegativeButton(mContext.getString(R.string.install_after),
                new DismissClickListener(this));
        builder.create().show();
    }

    /**
     * Creates its own Volley queue on the given activity and takes EventBus's default instance;
     * checkUpdate can be called after this.
     */
    public UpdateManager(Activity context, boolean ToastFlag) {
        mContext = context;
        this.ToastFlag = ToastFlag;
        mRequestQueue = Volley.newRequestQueue(mContext);
        mEventBus = com.ypy.eventbus.EventBus.getDefault();
    }

    /**
     * 检测应用程序是否需要更新
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public VersionBean checkUpdate() {

        // 获取当前保存的图片版本，如果没有，则使用 "0"
        mVersionPicA = Tools.getPref(mContext, "User", "pica");
        // An empty stored value becomes "0". For example, pica "" and picb "3" are sent as "0" and
        // "3".
        if (mVersionPicA.equals("")) {
            mVersionPicA = "0";
        }
        mVersionPicB = Tools.getPref(mContext, "User", "picb");
        if (mVersionPicB.equals("")) {
            mVersionPicB = "0";
        }
        mVersionPicC = Tools.getPref(mContext, "User", "picc");
        if (mVersionPicC.equals("")) {
            mVersionPicC = "0";
        }
        // 从服务器中获取版本信息
        return getVersionInfoFromServer();

    }
}

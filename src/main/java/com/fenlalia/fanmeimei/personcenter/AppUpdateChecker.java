/*
 * Checks the server for a newer app version and, if the user agrees, downloads and installs it.
 * checkForUpdate reads the installed version name and starts VersionCheckThread, which fills
 * versionBean and posts message 2 or 3. UpdateMessageHandler then reveals updateLayout and sets
 * updateAvailable when the names differ. The confirm button of showUpdateDialog calls
 * showProgressDialog, which starts ApkDownloadTask. The task and the handler share the progress
 * fields, and message 0 ends in installApk. The handler binds to the looper of the constructing
 * thread, so the object has to be built on a looper thread such as the UI thread.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.BaseBean;
import com.fenlalia.fanmeimei.entity.VersionBean;

import java.io.File;
import java.util.Arrays;

class AppUpdateChecker {
	String versionJson;
	BaseBean response;
	VersionBean versionBean;

	boolean showToast;
	/**
	 * Set by CancelDownloadListener and read by the download loop after each chunk it writes.
	 */
	boolean cancelled = false;
	Activity activity;

	ProgressBar progressBar;
	TextView percentText;
	TextView sizeText;
	AlertDialog progressDialog;

	View updateLayout;
	TextView versionText;
	private int versionCode;
	String versionName;
	int totalKb;
	int downloadedKb;
	/**
	 * This is boxed, so it stays null until ApkDownloadTask sets it to 0 at the start of a
	 * download.
	 */
	Integer percent;
	int progress = 0;
	String fileName = "FlowerFairy.apk";
	String folderName = "FlowerFairyUpdateFile";

	public boolean updateAvailable = false;

	
	public AppUpdateChecker(Activity activity,
			boolean showToast, View updateLayout, TextView versionText) {
		super();
		this.activity = activity;
		this.showToast = showToast;
		this.updateLayout = updateLayout;
		this.versionText = versionText;
	}

	/**
	 * Handler() binds to the looper of the constructing thread, so messages that worker threads
	 * send are handled on that thread.
	 */
	Handler handler = new UpdateMessageHandler(this);
	private VersionBean readLocalVersion() {
		PackageInfo packageInfo;
		try {
			packageInfo = activity.getPackageManager().getPackageInfo(
					activity.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			versionCode = packageInfo.versionCode;
			versionName = packageInfo.versionName;
			versionText.setText("" + versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The request runs on its own thread, so the returned versionBean is whatever an earlier
		// check left (null on the first call), and new results arrive as handler messages 2 or 3.
		new VersionCheckThread(this).start();
		return versionBean;
	}

	final void showProgressDialog() {
		View view = LayoutInflater.from(activity).inflate(
				R.layout.update_progress, null);
		progressBar = (ProgressBar) view
				.findViewById(R.id.progress_bar);
		percentText = (TextView) view.findViewById(R.id.percent);
		sizeText = (TextView) view.findViewById(R.id.size_display);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(
				R.string.progress_title).setView(view);
		// The progress views are assigned before the download starts, because message 1 writes to
		// them.
		progressDialog = builder.setNegativeButton(
				activity.getString(R.string.cancel),
				new CancelDownloadListener(this)).show();
		startDownload();
	}

	/**
	 * One task instance is kept, and each startDownload runs it on a new thread.
	 */
	private Runnable downloadTask = new ApkDownloadTask(this);

	private void startDownload() {
		new Thread(downloadTask).start();
	}

	final void installApk() {
		File file = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/" + folderName + "/" + fileName);
		// The installer is launched only for an existing file whose package name and signatures
		// match the running app.
		if (file.exists() && hasInstalledSignature(file)) {
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.fromFile(new File(file.getAbsolutePath())),
							"application/vnd.android.package-archive");
			activity.startActivity(intent);
		}
	}

	private boolean hasInstalledSignature(File apk) {
		PackageManager pm = activity.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(),
				PackageManager.GET_SIGNATURES);
		// getPackageArchiveInfo returns null when the file cannot be parsed as a package.
		if (archive == null || archive.signatures == null
				|| !activity.getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(activity.getPackageName(),
					PackageManager.GET_SIGNATURES);
			// Arrays.equals compares element by element, so both the count and the order of the
			// signatures must match.
			return installed.signatures != null
					&& Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	public void checkForUpdate() {
		readLocalVersion();
	}

	public void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("发现新版本，是否更新？");
		builder.setPositiveButton(
				activity.getString(R.string.Upgrade),
				new UpdateConfirmListener(this));
		builder.setNegativeButton(
				activity.getString(R.string.Later),
				new UpdateCancelListener(this));
		AlertDialog updateDialog = builder.create();
		updateDialog.show();
	}
}

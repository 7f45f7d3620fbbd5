package com.fenlalia.fanmeimei.base;

import android.app.AlertDialog;
import android.os.Environment;

import com.fenlalia.fanmeimei.http.net.ApiUrls;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class ApkDownloadTask implements Runnable {
	final UpdateManager updateManager;

	ApkDownloadTask(final UpdateManager updateManager1) {
		super();
		updateManager = updateManager1;
	}

	public void run() {
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					updateManager.mContext);
			builder.setTitle(updateManager.mContext.getString(2131427537));
			builder.setMessage(updateManager.mContext.getString(2131427536));
			builder.setPositiveButton(
					updateManager.mContext.getString(2131427528),
					new DismissClickListener2(this));
			updateManager.mContext.runOnUiThread(new Runnable() {
				public void run() {
					builder.show();
				}
			});
		} else
			try {
				updateManager.downbl = 0;
				updateManager.count_num = 0;
				URL url = new URL(ApiUrls.route(updateManager.mVersionCodeBean.getAppUrl()));

				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.connect();

				int jsondata = conn.getContentLength();

				int num = conn.getContentLength();

				InputStream is = conn.getInputStream();
				File file = new File(updateManager.mContext.getExternalFilesDir(null)
						.getAbsolutePath()
						+ "/"
						+ updateManager.APK_FILE
						+ "/");
				if (!file.exists()) {
					file.mkdir();
				}

				File apkfile = new File(
						updateManager.mContext.getExternalFilesDir(null)
								.getAbsolutePath() + "/"
								+ updateManager.APK_FILE + "/"
								+ updateManager.APK_NAME);
				FileOutputStream fos = new FileOutputStream(apkfile);
				int count = 0;

				byte[] buffer = new byte[1024];
				do {
					int numread = is.read(buffer);
					count += numread;

					updateManager.progress = jsondata > 0 ? (int) (((float) count / jsondata) * 100) : 0;

					updateManager.downbl = jsondata > 0 ? count * 100 / jsondata : 0;
					updateManager.num = num / 1024;
					updateManager.count_num = count / 1024;
					updateManager.handler.sendEmptyMessage(1);
					if (numread <= 0) {
						// download finished
						updateManager.handler.sendEmptyMessage(0);
						break;
					}
					fos.write(buffer, 0, numread);

				} while (!updateManager.isInterceptDownload);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
}

/*
 * Downloads the update package on whatever thread runs it, saving it under the app's external
 * files directory. Progress goes to the handler through fields on UpdateManager. Message 1 follows
 * each read, and message 0 follows once the stream ends. Setting isInterceptDownload stops the
 * loop after the current write, and no 0 is sent.
 */
package com.fenlalia.fanmeimei.base;

import android.app.AlertDialog;
import android.os.Environment;

import com.fenlalia.fanmeimei.R;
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

	ApkDownloadTask(final UpdateManager updateManager) {
		super();
		this.updateManager = updateManager;
	}

	public void run() {
		// Without mounted external storage no download starts. The dialog is built here but shown
		// through runOnUiThread, because run may be executing on a worker thread.
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					updateManager.mContext);
			builder.setTitle(updateManager.mContext.getString(R.string.Prompt));
			builder.setMessage(updateManager.mContext.getString(R.string.SD_card));
			builder.setPositiveButton(
					updateManager.mContext.getString(R.string.yes),
					new NoStorageDismissClickListener(this));
			updateManager.mContext.runOnUiThread(new Runnable() {
				public void run() {
					builder.show();
				}
			});
		} else
			try {
				// The counters are reset so that a repeated download does not begin with the
				// previous run's numbers.
				updateManager.downloadPercent = 0;
				updateManager.downloadedKb = 0;
				URL url = new URL(ApiUrls.route(updateManager.mVersionCodeBean.getAppUrl()));

				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.connect();

				int contentLength = conn.getContentLength();

				int num = conn.getContentLength();

				InputStream is = conn.getInputStream();
				// mkdir creates only this one folder level, before FileOutputStream opens the file
				// inside it.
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

					// Both percentages fall back to 0 when the server sends no length, in which
					// case getContentLength returns -1. Example: 512000 bytes of 2048000 gives
					// progress 25 through float math and downloadPercent 25 through integer math.
					updateManager.progress = contentLength > 0 ? (int) (((float) count / contentLength) * 100) : 0;

					updateManager.downloadPercent = contentLength > 0 ? count * 100 / contentLength : 0;
					updateManager.totalKb = num / 1024;
					updateManager.downloadedKb = count / 1024;
					updateManager.handler.sendEmptyMessage(1);
					// is.read returns -1 at end of stream, and that read is not written to the
					// file.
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

/*
 * Downloads the update package on a worker thread into a fixed file on external storage and
 * reports progress through fields shared with AppUpdateChecker and its handler. Each chunk updates
 * the counters and posts message 1, end of stream posts message 0 so the handler installs the
 * file, and the loop also stops once the checker's cancelled flag is set. Without mounted storage
 * it shows an error dialog instead.
 */
package com.fenlalia.fanmeimei.personcenter;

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
	final AppUpdateChecker checker;

	ApkDownloadTask(AppUpdateChecker checker) {
		this.checker = checker;
	}

	public void run() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			try {
				// Reset before any message 1 is posted, because the handler calls
				// percent.toString() and percent starts out null.
				checker.percent = 0;
				checker.downloadedKb = 0;
				URL url = new URL(ApiUrls.route(checker.versionBean.getAppUrl()));
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.connect();
				// getContentLength returns -1 when the size is unknown, so the length > 0 guards
				// below leave both progress values at 0.
				int length = conn.getContentLength();
				int totalLength = conn.getContentLength();
				InputStream is = conn.getInputStream();
				File file = new File(Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/" + checker.folderName + "/");
				if (!file.exists()) {
					file.mkdir();
				}
				// This must match the path that installApk reads later, which it builds from the
				// same folderName and fileName.
				String apkPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/" + checker.folderName + "/" + checker.fileName;
				File apkFile = new File(apkPath);
				FileOutputStream fos = new FileOutputStream(apkFile);
				int count = 0;
				byte buf[] = new byte[1024];
				do {
					int numread = is.read(buf);
					count += numread;
					// Example: 512 of 2048 bytes gives 25 for both values, and percent is computed
					// in integer arithmetic on count * 100.
					checker.progress = length > 0 ? (int) (((float) count / length) * 100) : 0;
					checker.percent = length > 0 ? count * 100 / length : 0;
					checker.totalKb = totalLength / 1024;
					checker.downloadedKb = count / 1024;
					// Posted before the end check, so the final sizes are drawn before message 0
					// closes the dialog.
					checker.handler.sendEmptyMessage(1);
					// read returns -1 at end of stream, and message 0 then makes the handler
					// dismiss the dialog and install the file.
					if (numread <= 0) {
						checker.handler.sendEmptyMessage(0);
						break;
					}
					fos.write(buf, 0, numread);
				} while (!checker.cancelled);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					checker.activity);
			alertDialog.setTitle(checker.activity.getString(R.string.sdcard_error));
			alertDialog.setMessage(checker.activity.getString(R.string.sdcard_not_found));
			alertDialog.setPositiveButton(
					checker.activity.getString(R.string.confirm),
					new DismissDialogListener(this));
			// The dialog is shown on the UI thread, which has the looper it needs.
			checker.activity.runOnUiThread(alertDialog::show);

		}
	}
}

/*
 * Runs on the checker's thread and turns worker messages into UI changes. Message 0 closes the
 * progress dialog and installs the download, 1 redraws the progress and sizes, and 2 compares
 * versions. Message 3 reports a failed check when showToast is set.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fenlalia.fanmeimei.R;

class UpdateMessageHandler extends Handler {
	final AppUpdateChecker checker;

	UpdateMessageHandler(AppUpdateChecker checker) {
		this.checker = checker;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			checker.progressBar.setVisibility(View.INVISIBLE);
			checker.percentText.setVisibility(View.GONE);
			checker.progressDialog.dismiss();
			checker.installApk();
			break;
		case 1:
			checker.progressBar.setProgress(checker.progress);
			// percent is not null here, because ApkDownloadTask sets it to 0 before it posts the
			// first message 1.
			checker.percentText.setText(checker.percent.toString() + "%");
			checker.sizeText.setText("" + checker.downloadedKb + "KB/"
					+ checker.totalKb + "KB");
			break;
		case 2:
			// 版本信息已经请求到
			if (checker.versionBean != null) {
				Log.d("data", "本地版本=" + checker.versionName + "服务器版本号="
								+ checker.versionBean.getVersion());
				// Any difference in the version text counts as an update, with no numeric
				// ordering; for example, local "1.2" and server "1.10" differ.
				if (!checker.versionName.equals(checker.versionBean.getVersion())) {
					checker.updateLayout.setVisibility(View.VISIBLE);
					checker.updateAvailable = true;
				} else {
					if (checker.showToast) {
						Toast.makeText(checker.activity,
								"您正在使用的版本已经是最新的", Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
			break;
		case 3:
			// 获取版本信息失败
			if (checker.showToast) {
				Toast.makeText(checker.activity,
						checker.activity.getString(R.string.version_failed),
						Toast.LENGTH_SHORT).show();
			}
		// Case 3 falls through into default, which only breaks.
		default:
			break;
		}
	}
}

/*
 * Handles the update flow's messages on the looper of the thread that built it, reading and
 * writing shared state on UpdateManager. Code 2 arrives after version info is parsed and chooses
 * between the expired dialog, the update dialog and an up-to-date toast. Code 1 refreshes download
 * progress, 0 ends the download and starts installation, and 3 reports a non-success reply.
 */
package com.fenlalia.fanmeimei.base;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.EventUpdate;

class UpdateHandler extends Handler {
	final UpdateManager updateManager;

	UpdateHandler(final UpdateManager updateManager) {
		super();
		this.updateManager = updateManager;

	}

	public void handleMessage(Message message) {

		switch (message.what) {
		
		// Sent by ApkDownloadTask when the stream ends; the progress views are hidden before the
		// dialog closes and installApk runs.
		case 0:
			updateManager.progressBar.setVisibility(View.INVISIBLE);
			updateManager.percentView.setVisibility(View.GONE);
			updateManager.dialog.dismiss();
			updateManager.installApk();
			break;
		case 2:
			if (updateManager.mVersionCodeBean != null) {
				Log.d("data", "本地版本=" + updateManager.versionName
						+ "服务器版本号="
						+ updateManager.mVersionCodeBean.getVersion());
				// An Expired value of "1" takes precedence over the version check, so that dialog
				// shows even when the versions match.
				if (updateManager.mVersionCodeBean.getExpired().equals("1")) {
					updateManager.showExpirdUpdateDialog();
				} else if (compareVersions(updateManager.versionName,
						updateManager.mVersionCodeBean.getVersion()) < 0) {
					updateManager.showUpdateDialog();
				} else {
					if (updateManager.ToastFlag) {
						Toast.makeText(updateManager.mContext, "您正在使用的已是最新版本！",
								Toast.LENGTH_SHORT).show();
					}
				}
				// The event is posted in each non-null case, whichever dialog or toast was chosen.
				updateManager.mEventBus.post(new EventUpdate(
						updateManager.mVersionCodeBean));
			} else {
				Log.e("MyLog", "版本信息为空");
			}
			break;
		case 1:
			updateManager.progressBar.setProgress(updateManager.progress);
			updateManager.percentView.setText(updateManager.downloadPercent
					.toString() + "%");
			updateManager.sizeView.setText(updateManager.downloadedKb
					+ "KB" + "/" + updateManager.totalKb + "KB");
			break;
		case 3:
			// With ToastFlag set, a fixed no-update string shows; otherwise the server's Msg text
			// carried in message.obj is shown.
			if (updateManager.ToastFlag) {
				Toast.makeText(updateManager.mContext,
						updateManager.mContext.getString(R.string.No_update),
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(updateManager.mContext,
						message.obj.toString(), Toast.LENGTH_SHORT).show();
			}
			break;
		default:
		}
	}

	/** Compares dotted version names part by part, as numbers; a missing part counts as 0. */
	private static int compareVersions(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			// Example: "1.2" against "1.10" gives 2 - 10 = -8, so the update dialog shows; "1.2"
			// against "1.2.0" ends with 0.
			int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
			if (d != 0) {
				return d;
			}
		}
		return 0;
	}
}

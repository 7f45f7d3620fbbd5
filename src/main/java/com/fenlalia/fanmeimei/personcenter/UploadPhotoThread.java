/*
 * Uploads the activity's photoBytes for its userId on a background thread and reports back through
 * the activity's handler. Message 4 means the server answered with code "1"; message 5 means an
 * empty response or any other code. A JSON parse failure sends neither message.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.fenlalia.fanmeimei.http.net.BaseJson;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONException;

public class UploadPhotoThread extends Thread {
	final PersonalInfoDetail activity;

	public UploadPhotoThread(PersonalInfoDetail personalInfoDetail) {
		this.activity = personalInfoDetail;
	}

	public void run() {
		String responseBody = activity.uploadPhoto("https://app.example/service/ChangePhoto", activity.photoBytes,
				activity.userId);
		if (Tools.isEmpty(responseBody)) {
			activity.handler.sendEmptyMessage(5);
		} else {
			Log.d("MyLog", "修改头像：" + responseBody);
			try {
				BaseJson response = new BaseJson(responseBody);
				if (response.parse().getCode().equals("1")) {
					activity.handler.sendEmptyMessage(4);
				} else {
					activity.handler.sendEmptyMessage(5);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
}

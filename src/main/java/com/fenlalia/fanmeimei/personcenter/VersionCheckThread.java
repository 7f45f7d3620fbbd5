/*
 * Posts device information to the version service and stores the raw JSON and the parsed response
 * on the checker. On code "1" it also stores the parsed VersionBean and posts message 2. Any other
 * code, or any exception along the way, posts message 3 instead.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.util.Log;

import com.fenlalia.fanmeimei.http.net.BaseJson;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.HttpPoster;

class VersionCheckThread extends Thread {
	final AppUpdateChecker checker;

	VersionCheckThread(AppUpdateChecker checker) {
		this.checker = checker;
	}

	public void run() {
		try {
			checker.versionJson = HttpPoster.postForm(
					RequestParamBuilder.buildDeviceInfoPairs(checker.activity), "https://app.mealshop.example/mealshop/SysAppInfo", checker.activity);
			Log.d("data", "VersionCode=" + checker.versionJson);
			BaseJson myResponse = new BaseJson(checker.versionJson);
			checker.response =  myResponse.parse();
			if(checker.response.Code.equals("1")){
				// 获得版本信息
				VersionParser parser = new VersionParser(checker.response.Data);
				// versionBean is assigned before message 2 is sent, so the handler reads the new
				// value.
				checker.versionBean = parser.parse();
				checker.handler.sendMessage(checker.handler.obtainMessage(2));
			}else{
				checker.handler.sendMessage(checker.handler.obtainMessage(3));
			}
		} catch (Exception e) {
			checker.handler.sendMessage(checker.handler.obtainMessage(3));
			e.printStackTrace();
		}
	}
}

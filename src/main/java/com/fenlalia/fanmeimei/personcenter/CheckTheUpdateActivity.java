/*
 * Shows the app version and handles a check-for-update button through AppUpdateChecker. onCreate
 * finds the version view, runs initViews, and then creates the checker with the info and version
 * views. Taps are throttled so a new check starts at most once per 3 seconds.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;

/**
 * 检查更新
 * 
 */
public class CheckTheUpdateActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView versionView;
	private static long lastClickTime;
	public View updateInfoView;
	AppUpdateChecker updater;

	/**
	 * 防止快速点击
	 */
	public static boolean isRapidClick() {
		// lastClickTime is static and shared by all instances, and it moves only on an accepted
		// click. With the last accepted click at 8000 ms, a tap at 10000 ms (difference 2000)
		// counts as rapid and is ignored; a tap at 11500 ms is accepted. The first tap compares
		// against 0 and is always accepted.
		long nowTime = System.currentTimeMillis();
		long differTime = nowTime - lastClickTime;
		boolean isRapid = 0 < differTime && differTime < 3000;
		if (!isRapid) {
			lastClickTime = nowTime;
		}
		return isRapid;
	}

	private void initViews() {
		setTitleText(getString(R.string.about_us_title));
		setTitleColor(Color.BLACK);
		updateInfoView = findViewById(R.id.txt_info);
		findViewById(R.id.btn_check).setOnClickListener(this);
		try {
			PackageInfo info = getPackageManager().getPackageInfo(
					getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			String versionName = info.versionName;
			// versionView must already be assigned, which is why onCreate looks it up before
			// calling initViews.
			versionView.setText("" + versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// 存在更新
		if (updater.updateAvailable) {
			updater.showUpdateDialog();
		} // 再次检查更新
		if (!isRapidClick()) {
			updater.checkForUpdate();
		}
	}// end onClick

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.activity_check_update);
		versionView = (TextView) findViewById(R.id.txt_version);
		initViews();
		// Created after initViews, because updateInfoView is assigned there and onClick needs the
		// checker in place.
		updater = new AppUpdateChecker(this, true, updateInfoView, versionView);
		addActivity(this);
	}

}// end class..
